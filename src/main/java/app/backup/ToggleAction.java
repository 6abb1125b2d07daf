package app.backup;

// Click handlers over one state: 6 clears the selection, 7 and 10 set the flag, 8 toggles it, 9 clears it.
public class ToggleAction implements e6.ClickHandler {
    public final s0.MutableStateValue state;
    public final int kind;

    public ToggleAction(s0.MutableStateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6 -> state.setValue(null);
            case 8 -> state.setValue(!(Boolean) state.getValue());
            case 9 -> state.setValue(false);
            default -> state.setValue(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
