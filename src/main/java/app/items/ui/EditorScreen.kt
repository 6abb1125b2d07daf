/*
 * Routes between the items list and a per-item screen, and builds the list screen from remembered
 * states, a live feed of stored items, zip import and export launchers and a delete dialog shown
 * while an item is selected.
 */
package app.items.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.example.assignment1.ItemsDatabase
import kotlinx.coroutines.CoroutineScope
import runtime.JavaContent
import java.io.File

/** The folder that holds the items' pictures. */
fun imagesDir(context: android.content.Context) = File(context.filesDir, "images")

/** The navigation host: the items screen and, by uid, the item screen. */
@Composable
fun EditorScreen(navController: NavHostController, scope: CoroutineScope, database: ItemsDatabase) {
    // The item route carries the uid as a string, which ItemScreen parses itself.
    NavHost(navController, startDestination = "items") {
        composable("items") { ItemsRoute(navController, scope, database) }
        composable("item/{id}") {
            screens.ItemScreens.ItemScreen(database, it.arguments?.getString("id")!!, navController, runtime.Composer.wrap(androidx.compose.runtime.currentComposer), 0)
        }
    }
}

@Composable
private fun ItemsRoute(nav: NavHostController, scope: CoroutineScope, database: ItemsDatabase) {
    val context = LocalContext.current
    // remember keeps these across recompositions only, not across configuration changes.
    val name = remember { s0.MutableStateValue.of("") }
    val price = remember { s0.MutableStateValue.of("") }
    val status = remember { s0.MutableStateValue.of("") }
    // Starts empty and is replaced by each list the DAO emits.
    val items = remember { s0.MutableStateValue.of(emptyList<PurchasedItem>()) }
    // Non-null while an item awaits delete confirmation.
    val selected = remember { s0.MutableStateValue.of(null) }
    // Keyed on the database, collection restarts only for a different database and stops when this
    // route leaves composition.
    LaunchedEffect(database) { database.itemsDao().observePurchasedItems().collect { items.value = it } }
    // OpenDocument gives null on cancel, which import ignores.
    val import = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { app.backup.DatabaseZip.import(scope, context, database, it) }
    // Export writes the zip off the main thread into the Uri the user picks.
    val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { app.backup.DatabaseZip.export(scope, context, database, it) }
    JavaContent(ItemDetailContent(name, price, scope, database, import, export, nav, status, items, selected))
    // Dismissing resets the selection, which hides the dialog.
    if (selected.value != null) {
        AlertDialog(
            onDismissRequest = { selected.value = null },
            confirmButton = { JavaContent(ItemSaveContent(database, imagesDir(context), scope, selected)) },
            dismissButton = { JavaContent(OptionsContent(selected, 0)) },
            title = { PurchasedItemColumns.descriptorDF.Show() },
            text = { PurchasedItemColumns.descriptorDG.Show() },
        )
    }
}
