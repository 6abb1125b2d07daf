// Stand-in for androidx.compose.ui.text.style.TextIndent; v is the library value.
package d3

class q_2(@JvmField val v: androidx.compose.ui.text.style.TextIndent)
