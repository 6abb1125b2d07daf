package lambdas;

import app.items.ui.PurchasedItem;

// A card's click handlers: 1 opens the item screen, 2 selects the item for the delete dialog.
public final class ItemsLambda implements functions.ClickHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemsLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ((androidx.navigation.NavHostController) first).navigate("item/" + ((PurchasedItem) second).uid);
        } else {
            ((runtime.MutableStateValue) second).setValue(first);
        }
        return kotlin.Unit.INSTANCE;
    }
}
