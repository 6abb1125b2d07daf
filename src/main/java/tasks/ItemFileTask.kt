package tasks

import android.net.Uri
import app.items.ui.PurchasedItem
import com.example.assignment1.ItemsDatabase
import com.example.assignment1.delete
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 3 of a merged suspend lambda: deletes the item, then its picture from the given picture folder. */
class ItemFileTask(
    private val item: PurchasedItem,
    private val database: ItemsDatabase,
    private val folder: File,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.itemsDao().delete(item)
        // the picture path may be a file path or its FileProvider Uri; either names a file in the folder
        item.imagePath?.let { Uri.parse(it).lastPathSegment }?.let { File(folder, it).delete() }
    }
}
