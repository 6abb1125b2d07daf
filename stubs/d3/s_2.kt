// Stand-in for androidx.compose.ui.text.style.TextMotion; v is the library value.
package d3

class s_2(@JvmField val v: androidx.compose.ui.text.style.TextMotion)
