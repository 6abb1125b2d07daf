// Stand-in for androidx.compose.ui.text.PlatformParagraphStyle; v is the library value.
package r2

class u_2(@JvmField val v: androidx.compose.ui.text.PlatformParagraphStyle)
