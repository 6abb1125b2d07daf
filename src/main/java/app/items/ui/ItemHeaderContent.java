/*
 * Adapter that builds one ItemsScreenContent from the form states, scope, database and two
 * launchers, and forwards every composition call to it, returning its result unchanged.
 */
package app.items.ui;

import com.example.assignment1.ItemsDatabase;

// ItemsScreenContent kind 0 (the add form) under the name ItemDetailContent uses for it.
public final class ItemHeaderContent implements e6.ContentFunction {
    public final ItemsScreenContent content;

    public ItemHeaderContent(s0.MutableStateValue title, s0.MutableStateValue subtitle, kotlinx.coroutines.CoroutineScope actions, ItemsDatabase database,
                             androidx.activity.result.ActivityResultLauncher first, androidx.activity.result.ActivityResultLauncher second) {
        // Built once, so each invoke renders the same instance.
        content = new ItemsScreenContent(title, subtitle, actions, database, first, second);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
