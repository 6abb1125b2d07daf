// Stand-in for foundation-layout (Column/Row/Box policies, Arrangement, weight, padding, fill, size) under the layout names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.foundation.layout.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as M

open class ColumnPolicy(real: androidx.compose.ui.layout.MeasurePolicy) : measure.MeasurePolicy(real)
open class ColumnMeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : ColumnPolicy(real)
open class ColumnAlignment(real: androidx.compose.ui.layout.MeasurePolicy) : measure.MeasurePolicy(real)
open class RowMeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : ColumnAlignment(real)

open class VerticalArrangement(@JvmField val real: Arrangement.Vertical)
open class HorizontalArrangement(@JvmField val real: Arrangement.Horizontal)
open class SpacedArrangement(@JvmField val both: Arrangement.HorizontalOrVertical) : HorizontalArrangement(both)
/**
 * The alignment argument is ignored, so items pack from the top as with
 * Arrangement.spacedBy(space) alone, unlike spacedBy with an alignment, which places them by it.
 */
class RowWeights(space: Int, alignment: spacing.ColumnSpacing) : VerticalArrangement(Arrangement.spacedBy(space.dp))
open class AlignmentSpec(@JvmField val real: PaddingValues)
open class FillModifier(real: M) : g1.Modifier(real)
open class WeightModifier(weight: Float, fill: Boolean) : g1.Modifier(LayoutWeightElement(weight, fill))

object ArrangementSpec {
    @JvmField val Ltr = v.VerticalArrangement(Arrangement.Top)
    @JvmField val direction = Ltr
    @JvmField val Start = v.HorizontalArrangement(Arrangement.Start)
    @JvmField val start = Start
    @JvmField val SpaceBetween = v.SpacedArrangement(Arrangement.SpaceBetween)
}

object RowScopeLayout {
    @JvmStatic fun measure(a: VerticalArrangement, c: runtime.Composer, changed: Int) = measurePolicy(a, c, changed)
    /**
     * The horizontal alignment is fixed at Start here, while the real columnMeasurePolicy takes
     * the caller's alignment.
     */
    @JvmStatic fun measurePolicy(a: VerticalArrangement, c: runtime.Composer, changed: Int) =
        v.ColumnMeasurePolicy(c.get { columnMeasurePolicy(a.real, Alignment.Start) })
}
object BoxAlignment {
    @JvmStatic fun row(a: HorizontalArrangement, va: ui.VerticalAlignment, c: runtime.Composer, changed: Int) =
        v.RowMeasurePolicy(c.get { rowMeasurePolicy(a.real, va.real) })
    @JvmStatic fun rememberAlignment(a: HorizontalArrangement, va: ui.VerticalAlignment, c: runtime.Composer, changed: Int) = row(a, va, c, changed)
}
object SpacerLayout {
    @JvmStatic fun rowBox(a: ui.ContentAlignment, propagate: Boolean) = e2.MeasurePolicy(maybeCachedBoxMeasurePolicy(a.real, propagate))
    @JvmStatic fun alignedLayout(a: ui.ContentAlignment, propagate: Boolean) = rowBox(a, propagate)
}

object ElevatedCardScope { @JvmStatic fun weight(w: Float) = v.WeightModifier(w, true) }
object RowSizeModifier { @JvmStatic fun fraction(w: Float) = ElevatedCardScope.weight(w) }

object PaddingModifier {
    @JvmStatic fun all(p: Float) = g1.Modifier(M.padding(p.dp))
    @JvmStatic fun padded(m: ui.Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = g1.Modifier(m.real.padding(s.dp, t.dp, e.dp, b.dp))
    @JvmStatic fun padding(m: ui.Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = padded(m, s, t, e, b, mask)
}
object PaddingDefaults {
    @JvmField val fillWidth = v.WrapModifier(M.fillMaxWidth())
    @JvmField val empty: g1.Modifier = fillWidth
    @JvmField val defaultPadding: g1.Modifier = fillWidth
    @JvmStatic fun size(dp: Int) = g1.Modifier(M.size(dp.dp))
}
