// Stand-in for androidx.compose.ui.draw clip and drawWithContent under the k1 names.
package k1

import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object DrawModifiers {
    @JvmStatic fun clip(m: ui.Modifier, s: n1.ItemsShape) = draw.Clip.clip(m, s)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun drawWithLayer(m: ui.Modifier, block: Function1<*, *>) = g1.Modifier(m.real.drawWithContent { (block as (ContentDrawScope) -> Any?)(this) })
}
