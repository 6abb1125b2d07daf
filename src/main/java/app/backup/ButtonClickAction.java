/*
 * Turns a text field's new text into a state write: kinds below 6 store the string itself, while
 * 6, 7 and 8 replace the item held in the same state with a copy carrying the text as name, price
 * or notes.
 */
package app.backup;

import app.items.ui.PurchasedItem;

// Text-change handlers: 4 and 5 store the text; 6, 7 and 8 copy the item with a new name, price or notes.
public final class ButtonClickAction implements e6.ValueCallback {
    public final runtime.MutableStateValue state;
    public final int kind;

    public ButtonClickAction(runtime.MutableStateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        PurchasedItem item = kind < 6 ? null : (PurchasedItem) state.getValue();
        switch (kind) {
            case 6 -> state.setValue(PurchasedItem.copy(item, text, 0, null, null, 28));
            case 7 -> {
                try {
                    // Text that does not parse as a double, such as an empty field, throws and
                    // leaves the stored item unchanged.
                    state.setValue(PurchasedItem.copy(item, null, Double.parseDouble(text), null, null, 26));
                } catch (NumberFormatException ignored) {
                }
            }
            case 8 -> state.setValue(PurchasedItem.copy(item, null, 0, null, text, 14));
            default -> state.setValue(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
