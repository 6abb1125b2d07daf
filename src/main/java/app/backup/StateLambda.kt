/*
 * One callback whose kind picks its job: kind 10 fills a lazy list with a Card per item read from
 * a state, and kind 11 draws an outlined container's content with a gap cut where its label sits.
 * first, second and third hold different objects per kind and are cast where used.
 */
package app.backup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import app.items.ui.ItemCardContent
import app.items.ui.PurchasedItem
import kotlin.math.roundToInt
import kotlin.reflect.KProperty0

/** Kind 10: the list's content, one card per item (ItemCardContent); kind 11: the outlined container's draw block. */
class StateLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int, @JvmField val flag: Boolean) : e6.ValueCallback {
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(first, second, third, kind, false)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        // Keying by uid lets each card keep its state with its item when the list changes.
        if (kind == 10) (scope as LazyListScope).items((first as runtime.ReadableStateValue).value as List<PurchasedItem>, { it.uid }) { item ->
            Card(Modifier.fillMaxWidth().padding(8.dp)) {
                ItemCardContent(second as androidx.navigation.NavHostController, item, third as runtime.MutableStateValue).invoke(this, runtime.Composer.wrap(currentComposer), 0)
            }
        }
        if (kind == 11) (scope as ContentDrawScope).run {
            // material3's outline cutout: the border is not drawn behind the minimized label
            val label = (first as KProperty0<*>).get() as Size
            val padding = (second as layout.AlignmentSpec).real
            // A zero label width draws the content whole, with no gap.
            if (label.width > 0f) {
                val left = padding.calculateLeftPadding(layoutDirection).toPx()
                val space = size.width - left - padding.calculateRightPadding(layoutDirection).toPx()
                // Example with centered alignment: label 40 px wide, space 200 px, left padding 16
                // px gives x = 80 + 16 = 96.
                val x = ((third as g1.StateWrapper).real as Alignment.Horizontal).align(label.width.roundToInt(), space.roundToInt(), layoutDirection) + left
                val inner = 4.dp.toPx()
                // Difference clipping removes a band label.height tall centered on the top edge,
                // widened 4 dp each side and clamped to the width, so the border skips the label.
                clipRect((x - inner).coerceAtLeast(0f), -label.height / 2, (x + label.width + inner).coerceAtMost(size.width), label.height / 2, ClipOp.Difference) {
                    this@run.drawContent()
                }
            } else {
                drawContent()
            }
        }
        return Unit
    }
}
