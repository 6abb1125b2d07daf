// Stand-in for androidx.navigation.NavHostController under the editor name; a thin subtype of g4.d0_2.
package editor;

public class ItemEditorState extends g4.d0_2 {
    public ItemEditorState(androidx.navigation.NavHostController real) {
        super(real);
    }
}
