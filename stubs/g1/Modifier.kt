// Stand-in for androidx.compose.ui.Modifier and Alignment under the g1 names: thin subtypes of the ui ones.
package g1

open class Modifier(real: androidx.compose.ui.Modifier) : ui.Modifier(real)
object ModifierCompanion : Modifier(androidx.compose.ui.Modifier)
object ComposedModifiers { @JvmStatic fun materialize(m: ui.Modifier, c: runtime.Composer) = ui.ModifierFactory.materialize(m, c) }
class Alignment(real: androidx.compose.ui.Alignment) : ui.ContentAlignment(real)
class VerticalAlignment(real: androidx.compose.ui.Alignment.Vertical) : ui.VerticalAlignment(real)
class StateWrapper(@JvmField val real: Any?)
object AlignmentCompanion {
    @JvmField val TOP_START = ui.AlignmentCompanion.top
    @JvmField val CENTER = Alignment(androidx.compose.ui.Alignment.Center)
    @JvmField val CENTER_VERTICALLY = ui.AlignmentCompanion.centerVertically
}
