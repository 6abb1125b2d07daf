// Stand-in for the app theme's field background Color (its packed value).
package theme

object ThemeColors { @JvmField val surface = androidx.compose.ui.graphics.Color(0xFFE3E3E3).value.toLong() }
