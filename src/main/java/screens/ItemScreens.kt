/*
 * Shows one item by uid: loads it into a saved copy and an editable draft, switches between a
 * read-only view and an edit form, lets the camera attach a picture and asks before deleting.
 * ItemScreen wraps the body in a restart group so the runtime can recompose it alone.
 */
package screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.items.ui.*
import com.example.assignment1.ItemsDatabase
import com.example.assignment1.getItem
import com.example.assignment1.updateImagePath
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import runtime.JavaContent
import s0.MutableStateValue.Companion.of

/** The item screen: the item by uid, shown (ItemScreen) or edited (ItemDetailContent variant 1), and its delete dialog. */
object ItemScreens {
    @JvmStatic
    fun ItemScreen(database: ItemsDatabase, name: String, nav: NavHostController, composer: s0.p_2, changed: Int) {
        composer.real.startRestartGroup(-1725318330)
        composer.compose { Body(database, name, nav) }
        // The update scope is null when the body read no state; otherwise it re-renders through
        // DatabaseWriteAction with the same arguments.
        composer.real.endRestartGroup()?.updateScope { c, ch -> DatabaseWriteAction(database, name, nav, ch, 0).e(runtime.Composer.wrap(c), ch) }
        composer.refresh()
    }

    @Composable
    private fun Body(database: ItemsDatabase, name: String, nav: NavHostController) {
        // A non-numeric id throws NumberFormatException here.
        val itemId = Integer.valueOf(name)
        val coroutineScope = rememberCoroutineScope()
        val saved = remember { of(null) }
        // Working copy for the edit form, starting as the loaded item.
        val draft = remember { of(null) }
        val edit = remember { of(false) }
        val delete = remember { of(false) }
        // The Uri handed to the camera, read back once it reports a picture.
        val uri = remember { of(null) }
        val context = LocalContext.current
        // A ref holding the context, rebuilt only when the context changes.
        val host = remember(context) { Ref.ObjectRef<Any>().apply { element = context } }
        val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            // The camera wrote the file behind the Uri it was handed: store its path and show it.
            if (taken) coroutineScope.launch {
                // The path is the Uri's last segment inside the images folder, e.g. item_5.jpg
                // becomes filesDir/images/item_5.jpg.
                val path = java.io.File(imagesDir(context), (uri.value as android.net.Uri).lastPathSegment!!).path
                database.itemsDao().updateImagePath(path, itemId)
                saved.value = database.itemsDao().getItem(itemId)
                // The saved copy is reloaded whole, while the draft keeps its edits and only takes
                // the new path.
                draft.value = PurchasedItem.copy(draft.value as PurchasedItem, null, 0.0, path, null, 22)
            }
        }
        LaunchedEffect(itemId) {
            val item = database.itemsDao().getItem(itemId)
            saved.value = item
            draft.value = item
        }
        // Nothing is drawn until the item loads, nor when no row has this uid.
        if (saved.value == null) return
        if (edit.value == true) JavaContent(ItemDetailContent(coroutineScope, database, itemId, edit, saved, host, takePicture, uri, draft, delete))
        else JavaContent(ItemScreen(saved, host, takePicture, uri, edit))
        if (delete.value == true) {
            AlertDialog(
                onDismissRequest = { delete.value = false },
                confirmButton = { JavaContent(ItemsScreenContent(coroutineScope, saved, delete, database, nav, host)) },
                dismissButton = { JavaContent(OptionsContent(delete, 1)) },
                title = { PurchasedItemColumns.descriptorDI.Show() },
                text = { PurchasedItemColumns.descriptorDJ.Show() },
            )
        }
    }
}
