// Stand-in for androidx.navigation.NavHostController under the g4 name; a thin subtype of the editor one.
package g4;

public final class ItemEditorState extends editor.ItemEditorState {
    public ItemEditorState(androidx.navigation.NavHostController real) {
        super(real);
    }
}
