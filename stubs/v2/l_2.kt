// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver; v is the library value.
package v2

class l_2(@JvmField val v: androidx.compose.ui.text.font.FontFamily.Resolver)
