// Stand-in for androidx.compose.foundation.background(color, shape).
package q

import androidx.compose.foundation.background

object BackgroundModifier { @JvmStatic fun background(m: ui.Modifier, color: Long, s: n1.ItemsShape) = g1.Modifier(m.real.background(material.color(color), s.real)) }
