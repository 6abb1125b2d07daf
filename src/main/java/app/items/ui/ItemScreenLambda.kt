/*
 * A single composable function class draws one of nine pieces of content, chosen by its integer
 * index. Index 0 builds the root content, and every other index draws one fixed Text label. The
 * companion object holds one prebuilt instance for each index from 0 to 8, so callers reuse these
 * rather than building new ones.
 */
package app.items.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.items.scaffold.ScaffoldHelper
import com.example.assignment1.ItemsDatabase

class ItemScreenLambda(@JvmField val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The index is fixed at construction, so each instance always takes the same branch. Any
        // index not listed, including 8 and negative ones, reaches the else branch.
        when (index) {
            0 -> {
                // Root content: navigation, database and coroutine scope are handed to the editor screen.
                val uiState = rememberNavController()

                val context1 = LocalContext.current
                // remember keeps one Room instance across recompositions; without it every
                // recomposition would build a new database object. A recreated activity builds its
                // own, so this one is closed when the content leaves the composition.
                val database = remember {
                    Room.databaseBuilder(context1, ItemsDatabase::class.java, "shopping-database").build()
                }
                // Because remember returns the same instance on every recomposition, the key never
                // changes, so onDispose closes the database once, when this content leaves the
                // composition.
                DisposableEffect(database) { onDispose { database.close() } }

                // Coroutines started in this scope are cancelled when the content leaves the
                // composition.
                val coroutineScope = rememberCoroutineScope()

                ScaffoldHelper.AppScaffold(
                    false
                ) {
                    EditorScreen(
                        uiState,
                        coroutineScope,
                        database
                    )
                }
            }
            // Indexes 1 and 4 show the same text, and so do indexes 2 and 5.
            1 -> { Text("Delete Item") }
            2 -> { Text("Are you sure you want to delete this item?") }
            3 -> { Text("Enter Text") }
            4 -> { Text("Delete Item") }
            5 -> { Text("Are you sure you want to delete this item?") }
            6 -> { Text("Vegetables, Milk, Fruits...") }
            7 -> { Text("Enter Price") }
            else -> { Text("3, 4, 10, 20...") }
        }
    }
    companion object {
        /**
         * Each place this instance is composed gets its own remembered database and scope.
         */
        @JvmField val databaseScreen = ItemScreenLambda(0)
        @JvmField val deleteItemTitle = ItemScreenLambda(1)
        @JvmField val deleteConfirmText = ItemScreenLambda(2)
        @JvmField val enterTextHint = ItemScreenLambda(3)
        @JvmField val deleteItemDialog = ItemScreenLambda(4)
        @JvmField val deleteConfirmDialog = ItemScreenLambda(5)
        @JvmField val vegetablesHint = ItemScreenLambda(6)
        @JvmField val enterPriceHint = ItemScreenLambda(7)
        @JvmField val priceExamplesHint = ItemScreenLambda(8)
    }
}
