package helpers;

// ToggleAction under the name ItemScreen uses for it.
public final class NotesChangedHandler extends app.backup.ToggleAction {
    public NotesChangedHandler(runtime.MutableStateValue state, int kind) {
        super((s0.MutableStateValue) state, kind);
    }
}
