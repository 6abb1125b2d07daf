package tasks

import app.items.ui.PurchasedItem
import com.example.assignment1.ItemsDatabase
import com.example.assignment1.delete
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 3 of a merged suspend lambda: deletes the item, then its picture if it lies in the given folder. */
class ItemFileTask(
    private val item: PurchasedItem,
    private val database: ItemsDatabase,
    private val folder: File,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.itemsDao().delete(item)
        item.imagePath?.let { File(it) }?.takeIf { it.parentFile == folder }?.delete()
    }
}
