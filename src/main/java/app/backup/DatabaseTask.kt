/*
 * Suspend block that inserts its one item through the database's DAO when a coroutine scope runs
 * it.
 */
package app.backup

import app.items.ui.PurchasedItem
import com.example.assignment1.ItemsDatabase
import com.example.assignment1.insert
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 10 of a merged suspend lambda: stores a new item. */
class DatabaseTask(
    private val database: ItemsDatabase,
    private val item: PurchasedItem,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The insert goes through Room's coroutine executor as a write.
        database.itemsDao().insert(item)
    }
}
