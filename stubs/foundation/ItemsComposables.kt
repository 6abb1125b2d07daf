// Stand-in for foundation's background, clickable and verticalScroll(rememberScrollState()) under the foundation names.
package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

object ItemsComposables {
    @JvmStatic fun itemCard(m: ui.Modifier, color: Long, s: n1.ItemsShape) = q.BackgroundModifier.background(m, color, s)
    /**
     * The enabled flag and label are ignored in this stub, so the card always takes clicks, unlike
     * foundation's clickable, which ignores clicks when enabled is false.
     */
    @JvmStatic fun clickableCard(m: ui.Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int) = g1.Modifier(m.real.clickable { onClick() })
    @JvmStatic fun brushFor(c: runtime.Composer): ScrollState = c.get { rememberScrollState() }
    @JvmStatic fun applyBrush(m: ui.Modifier, s: ScrollState) = g1.Modifier(m.real.verticalScroll(s))
}
