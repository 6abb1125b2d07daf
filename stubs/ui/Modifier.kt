// Stand-in for androidx.compose.ui.Modifier, its Companion, materialize and Alignment under the names the files use.
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

open class Modifier(@JvmField val real: androidx.compose.ui.Modifier) {
    fun then(other: Modifier): g1.Modifier = g1.Modifier(real.then(other.real))
}
object ModifierCompanion : g1.Modifier(androidx.compose.ui.Modifier) { @JvmField val instance = this }
object ModifierFactory {
    @JvmStatic fun materialize(m: Modifier, c: runtime.Composer) = g1.Modifier(c.real.materialize(m.real))
    @JvmStatic fun resolve(m: Modifier, c: runtime.Composer) = materialize(m, c)
}
open class ContentAlignment(@JvmField val real: Alignment)
open class VerticalAlignment(@JvmField val real: Alignment.Vertical)
object AlignmentCompanion {
    @JvmField val centerVertically = g1.VerticalAlignment(Alignment.CenterVertically)
    /**
     * center is CenterVertically here, while the library's Alignment.Center centers on both axes.
     */
    @JvmField val center = centerVertically
    @JvmField val top = g1.Alignment(Alignment.TopStart)
}
