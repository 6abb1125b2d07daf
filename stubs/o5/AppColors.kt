// Stand-in for the app theme's field background Color under the o5 name: forwards to theme.ThemeColors.
package o5

object AppColors { @JvmField val FIELD_BACKGROUND = theme.ThemeColors.surface }
