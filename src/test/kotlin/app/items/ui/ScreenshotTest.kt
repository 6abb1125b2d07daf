/*
 * Captures the items screen and an item screen with a photo as PNG files, each with a text dump of
 * its semantics tree. Each snap lets the UI settle, draws the window into a bitmap, and writes
 * name.png and name.txt to the screenshot folder.
 */
package app.items.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import com.abdullah_darwish.PriceLog.MainActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start command (./run-app.sh): the items screen with stored items as target/screenshots/items.png, item.png and their .txt trees. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ScreenshotTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule val chain: RuleChain = RuleChain.outerRule(StoredItems()).around(rule)

    private fun snap(name: String) {
        // Twenty 50 ms sleeps, each followed by an idle sync, give about one second for loading
        // and pictures to settle.
        repeat(20) { Thread.sleep(50); rule.waitForIdle() }
        // The screenshot.dir system property overrides the default folder, which is created if
        // missing.
        val out = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        val png = File(out, "$name.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The semantics tree dump goes next to the image, so the layout can also be checked as
        // text.
        File(out, "$name.txt").writeText(rule.onRoot().printToString())
        println("screenshot: ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
        // A zero-length file would mean that compression wrote nothing.
        assertTrue(png.length() > 0)
    }

    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun itemsScreen() {
        waitFor("Milk 3.0")
        snap("items")
        // The item screen with a photo that the camera stand-in (host.Camera) takes.
        rule.onNodeWithText("Milk 3.0").performClick()
        waitFor("Take Photo")
        rule.onNodeWithText("Take Photo").performClick()
        // This answer call passes no success flag, unlike the calls in MediaTest.
        shadowOf(rule.activity).nextStartedActivityForResult.let { host.Camera.answer(rule.activity, it.intent, it.requestCode) }
        snap("item")
    }
}
