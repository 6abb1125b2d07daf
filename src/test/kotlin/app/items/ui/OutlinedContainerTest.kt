/*
 * Renders ItemSaveContent with a 40 by 20 label size, start alignment, 16 dp padding and a red 100
 * dp box as content, then draws the content view into a bitmap. Three sampled pixels show that the
 * container paints its content everywhere except the cutout left for the label.
 */
package app.items.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
class OutlinedContainerTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun containerDrawsItsContentExceptBehindTheLabel() {
        val inside: @Composable () -> Unit = { Box(Modifier.size(100.dp).background(Color.Red)) }
        rule.setContent {
            ItemSaveContent(
                s0.MutableStateValue.of(Size(40f, 20f)), p0.StateSource(Alignment.Start), v.AlignmentSpec(PaddingValues(16.dp)), a1.j_2(1, inside, true),
            ).invoke(runtime.Composer.wrap(currentComposer), 1)
        }
        rule.waitForIdle()
        // The composed content is the first child of the activity's content view.
        val view = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        // label cutout on xhdpi: x from 32 - 8 to 32 + 40 + 8, y above 10
        val red = android.graphics.Color.RED
        // At xhdpi one dp is two pixels, so the box covers 200 pixels and the 16 dp padding gives
        // the 32 in the cutout. Point (50, 5) lies inside the cutout and is not red, while (50,
        // 50) below it and (150, 5) beside it are red.
        assertEquals(listOf(false, true, true), listOf(50 to 5, 50 to 50, 150 to 5).map { (x, y) -> bitmap.getPixel(x, y) == red })
    }
}
