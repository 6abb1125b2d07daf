// Stand-in for androidx.compose.ui.draw.clip.
package draw

import androidx.compose.ui.draw.clip

object Clip { @JvmStatic fun clip(m: ui.Modifier, s: n1.ItemsShape) = g1.Modifier(m.real.clip(s.real)) }
