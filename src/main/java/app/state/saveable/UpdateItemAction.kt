/*
 * Reads the draft item, launches its database update, then shows it as the item and leaves edit
 * mode without waiting for the write.
 */
package app.state.saveable

import app.items.ui.PurchasedItem
import com.example.assignment1.ItemsDatabase
import com.example.assignment1.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The edit form's save: stores the draft, shows it as the item and leaves the form. */
class UpdateItemAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val database: ItemsDatabase,
    @JvmField val itemId: Int?,
    @JvmField val itemState: s0.MutableStateValue,
    @JvmField val imageState: s0.State,
    @JvmField val editState: s0.MutableStateValue,
    @JvmField val kind: Int,
) : e6.ClickHandler {
    override fun invoke(): Any? {
        val item = itemState.value as PurchasedItem
        // The launch returns at once, so the screen changes before the row is written, and a
        // failed update is not rolled back on screen.
        scope.launch { database.itemsDao().update(item) }
        (imageState as s0.MutableStateValue).value = item
        editState.value = false
        return Unit
    }
}
