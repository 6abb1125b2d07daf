// Stand-in for androidx.compose.ui.text.style.LineHeightStyle; v is the library value.
package d3

class i_2(@JvmField val v: androidx.compose.ui.text.style.LineHeightStyle)
