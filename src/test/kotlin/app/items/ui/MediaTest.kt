/*
 * Runs MainActivity over the two stored items and answers its camera and document picker intents
 * directly, then checks the results in the app's database file and on screen. The photo test takes
 * a picture for Milk and waits for both the stored path and the drawn picture. It then checks that
 * a cancelled photo keeps that path. The export test writes a zip and reads the database inside
 * it, then adds an item. Importing a file that is not a zip changes nothing, while importing the
 * zip replaces the list with the two exported items.
 */
package app.items.ui

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.abdullah_darwish.PriceLog.MainActivity
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The camera and the document picker answered by their stand-ins (host.Camera, host.DocumentPicker). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MediaTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    /**
     * StoredItems must run first, so the database file already holds Milk and Bread when the
     * activity starts.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(StoredItems()).around(rule)

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = rule.waitUntil(10_000) { shown(text) }
    /**
     * Robolectric records the intent the app started for a result; host.Camera and
     * host.DocumentPicker answer with its intent and request code.
     */
    private fun started() = shadowOf(rule.activity).nextStartedActivityForResult

    private fun <T> query(file: File, sql: String, read: (android.database.Cursor) -> T) =
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c -> buildList { while (c.moveToNext()) add(read(c)) } }
        }
    /**
     * Reads Milk's stored picture path, uid 1, through a read-only connection to the app's
     * database file.
     */
    private fun milkPicture() = query(rule.activity.getDatabasePath("shopping-database"),
        "SELECT itemImagePath FROM roomPurchasedItemDBTable WHERE uid = 1") { it.getString(0) }.single()

    private fun pictureShown(): Boolean {
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        // Draws the whole window into a bitmap off screen and samples one pixel at half the width
        // and one eighth of the height.
        return bitmap.getPixel(view.width / 2, view.height / 8) == 0xFFFF00FF.toInt()
    }

    private fun takePhoto(ok: Boolean) {
        rule.onNodeWithText("Take Photo").performClick()
        started().let { host.Camera.answer(rule.activity, it.intent, it.requestCode, ok) }
    }

    private fun choose(button: String, file: File) {
        rule.onNodeWithText(button).performClick()
        started().let { host.DocumentPicker.answer(rule.activity, it.intent, it.requestCode, file) }
    }

    @Test fun photoIsStoredAndShownAndACancelledOneChangesNothing() {
        waitFor("Milk 3.0")
        rule.onNodeWithText("Milk 3.0").performClick()
        waitFor("3.0 Riyals")
        assertFalse(pictureShown())
        takePhoto(true)
        // The path is written after the answer returns, so the test waits for the column to fill
        // before reading it.
        rule.waitUntil(10_000) { milkPicture() != null }
        val path = milkPicture()
        assertTrue(File(path).exists())
        rule.waitUntil(10_000) { pictureShown() }
        takePhoto(false)
        rule.waitForIdle()
        // A cancelled capture leaves the earlier path in place.
        assertEquals(path, milkPicture())
    }

    @Test fun exportWritesBothItemsAndImportBringsExactlyThemBack() {
        waitFor("Milk 3.0")
        val folder = rule.activity.cacheDir
        choose("Export", folder)
        val zip = File(folder, "shopping-database.zip")
        // Opening the zip fails until the export has written a complete file, so this retries
        // until it opens.
        rule.waitUntil(10_000) { runCatching { ZipFile(zip).close() }.isSuccess }
        // SQLite needs a plain file, so the first zip entry is copied out before querying.
        val copy = File(folder, "copy").apply { ZipFile(zip).use { z -> z.getInputStream(z.entries().nextElement()).use { writeBytes(it.readBytes()) } } }
        assertEquals(listOf("Bread", "Milk"), query(copy, "SELECT name FROM roomPurchasedItemDBTable ORDER BY name") { it.getString(0) })

        rule.onNodeWithText("Enter Text").performTextInput("Tea")
        rule.onNodeWithText("Enter Price").performTextInput("4")
        rule.onNodeWithText("Save").performClick()
        waitFor("Tea 4.0")
        choose("Import", File(folder, "notes.txt").apply { writeText("no entries") })
        // A rejected import leaves nothing to wait for, so the test sleeps and idles before
        // checking that Tea is still listed.
        Thread.sleep(500)
        rule.waitForIdle()
        assertTrue(shown("Tea 4.0"))
        choose("Import", zip)
        rule.waitUntil(10_000) { !shown("Tea 4.0") }
        // Two Delete buttons mean that exactly the two exported items came back.
        assertEquals(2, rule.onAllNodes(hasText("Delete")).fetchSemanticsNodes().size)
        assertTrue(shown("Milk 3.0") && shown("Bread 2.5"))
    }
}
