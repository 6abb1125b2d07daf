/*
 * Runs MainActivity over the two stored items and walks the item screens through Compose
 * semantics. It covers the add form and newest-first order, saving with and without a valid price,
 * and deleting from the list with cancel and confirm. It also covers opening an item, editing it,
 * and deleting it from its own screen. StoredItems seeds the database file before each launch, and
 * the helpers poll for up to ten seconds for text to appear or vanish.
 */
package app.items.ui

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.abdullah_darwish.PriceLog.MainActivity
import com.example.assignment1.ItemsDatabase
import com.example.assignment1.insert
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Stores Milk (uid 1) and Bread (uid 2) in the app's database file before MainActivity starts. */
class StoredItems : ExternalResource() {
    override fun before() {
        // FileProvider caches each authority's folders in a static map, but every test has its own files folder.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Uses the database name the app opens, so these rows are what MainActivity shows.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), ItemsDatabase::class.java, "shopping-database").build()
        runBlocking {
            db.itemsDao().insert(PurchasedItem(0, "Milk", 3.0, null, null))
            db.itemsDao().insert(PurchasedItem(0, "Bread", 2.5, null, null))
        }
        // Closing releases the file before the activity opens its own connection.
        db.close()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScreensTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The chain seeds the database before the compose rule launches MainActivity.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(StoredItems()).around(rule)

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = rule.waitUntil(10_000) { shown(text) }
    private fun waitGone(text: String) = rule.waitUntil(10_000) { !shown(text) }
    /**
     * Limits matches to nodes inside a dialog, since texts such as Delete also appear on the
     * screen behind it.
     */
    private fun inDialog(text: String): SemanticsNodeInteraction = rule.onNode(hasText(text) and hasAnyAncestor(isDialog()))
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    private fun openMilk() {
        waitFor("Milk 3.0")
        rule.onNodeWithText("Milk 3.0").performClick()
        waitFor("3.0 Riyals")
    }

    @Test fun startShowsTheAddFormAndNewestItemsFirst() {
        listOf("Enter Text", "Enter Price", "Save", "Import", "Export").forEach { rule.onNodeWithText(it).assertExists() }
        waitFor("Milk 3.0")
        // Bread was inserted after Milk, and its smaller top shows that the newest item is listed
        // first.
        assertTrue(top("Bread 2.5") < top("Milk 3.0"))
    }

    @Test fun saveAddsAnItemOnlyWithANameAndANumber() {
        waitFor("Milk 3.0")
        rule.onNodeWithText("Enter Text").performTextInput("Tea")
        // Saving with a name but no price, and then with the price abc, must add nothing; only the
        // price replaced by 4 saves Tea.
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("Enter Price").performTextInput("abc")
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("abc").performTextReplacement("4")
        rule.onNodeWithText("Save").performClick()
        waitFor("Tea 4.0")
        assertTrue(top("Tea 4.0") < top("Bread 2.5"))
        // Three Delete buttons mean that only the last save added an item.
        assertTrue(rule.onAllNodesWithText("Delete").fetchSemanticsNodes().size == 3)
    }

    @Test fun listDeleteAsksFirstAndDismissKeepsTheItem() {
        waitFor("Bread 2.5")
        // The first Delete belongs to Bread, the newest item.
        rule.onAllNodesWithText("Delete").onFirst().performClick()
        inDialog("Delete Item").assertExists()
        inDialog("Cancel").performClick()
        rule.waitForIdle()
        inDialog("Delete Item").assertDoesNotExist()
        assertTrue(shown("Bread 2.5"))
        rule.onAllNodesWithText("Delete").onFirst().performClick()
        inDialog("Delete").performClick()
        waitGone("Bread 2.5")
        assertTrue(shown("Milk 3.0"))
    }

    @Test fun tappingACardShowsTheItem() {
        openMilk()
        listOf("Milk", "Price:", "Notes:", "No notes yet.").forEach { rule.onNodeWithText(it).assertExists() }
    }

    @Test fun editSavesAndShowsTheChanges() {
        openMilk()
        rule.onNodeWithText("Edit").performClick()
        rule.onNode(hasSetTextAction() and hasText("Milk")).performTextReplacement("Oat Milk")
        // The empty text field receives Organic, which the wait after saving finds on screen.
        rule.onNode(hasSetTextAction() and hasText("")).performTextInput("Organic")
        // An unreadable price still lets the other fields save and keeps 3.0, as the check below
        // shows.
        rule.onNode(hasSetTextAction() and hasText("3.0")).performTextReplacement("abc")
        rule.onNodeWithText("Save").performClick()
        waitFor("Organic")
        listOf("Oat Milk", "3.0 Riyals", "Edit").forEach { rule.onNodeWithText(it).assertExists() }
        // Going back shows the list with the new name and the old price.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("Oat Milk 3.0")
    }

    @Test fun deleteOnTheItemScreenReturnsToTheListWithoutIt() {
        openMilk()
        rule.onNodeWithText("Edit").performClick()
        // Delete on the edit screen asks for confirmation in a dialog.
        rule.onNodeWithText("Delete").performClick()
        inDialog("Are you sure you want to delete this item?").assertExists()
        inDialog("Delete").performClick()
        waitFor("Bread 2.5")
        waitGone("Milk 3.0")
    }
}
