// Stand-in for foundation-layout (policies, Arrangement, weight, padding) under the v names: thin subtypes and forwarders.
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class ColumnMeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : layout.ColumnMeasurePolicy(real)
class RowMeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : layout.RowMeasurePolicy(real)
class VerticalArrangement(real: Arrangement.Vertical) : layout.VerticalArrangement(real)
class HorizontalArrangement(real: Arrangement.Horizontal) : layout.HorizontalArrangement(real)
class SpacedArrangement(real: Arrangement.HorizontalOrVertical) : layout.SpacedArrangement(real)
class AlignmentSpec(real: androidx.compose.foundation.layout.PaddingValues) : layout.AlignmentSpec(real)
class WrapModifier(real: androidx.compose.ui.Modifier) : layout.FillModifier(real)
class WeightModifier(weight: Float, fill: Boolean) : layout.WeightModifier(weight, fill)

object ArrangementSpec {
    @JvmField val TOP = layout.ArrangementSpec.Ltr
    @JvmField val START = layout.ArrangementSpec.Start
    @JvmField val SPACE_BETWEEN = layout.ArrangementSpec.SpaceBetween
}
object ColumnLayout { @JvmStatic fun measurePolicy(a: layout.VerticalArrangement, c: runtime.Composer, changed: Int) = layout.RowScopeLayout.measurePolicy(a, c, changed) }
object RowScopeLayout {
    @JvmStatic fun measurePolicy(a: layout.HorizontalArrangement, va: ui.VerticalAlignment, c: runtime.Composer, changed: Int) = layout.BoxAlignment.row(a, va, c, changed)
}
object BoxLayout { @JvmStatic fun measurePolicy(a: ui.ContentAlignment, propagate: Boolean) = layout.SpacerLayout.rowBox(a, propagate) }
object FillModifiers { @JvmStatic fun fill(w: Float) = layout.ElevatedCardScope.weight(w) }
object WrapModifiers { @JvmField val DEFAULT = layout.PaddingDefaults.fillWidth }
object PaddingModifier {
    @JvmStatic fun padding(p: Float) = layout.PaddingModifier.all(p)
    @JvmStatic fun paddingWithInsets(m: ui.Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) = layout.PaddingModifier.padded(m, s, t, e, b, mask)
    /**
     * mask is ignored, so h and vt always apply; the library's default-argument call uses 0.dp for
     * each argument whose mask bit is set.
     */
    @JvmStatic fun paddingSymmetric(m: ui.Modifier, h: Float, vt: Float, mask: Int) = g1.Modifier(m.real.padding(h.dp, vt.dp))
}
