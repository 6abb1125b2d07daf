// Stand-in for androidx.compose.ui.text.TextStyle (a = spanStyle, b = paragraphStyle).
package r2

class m0_2(@JvmField val a: androidx.compose.ui.text.SpanStyle, @JvmField val b: s_2)
