// Stand-in for material3 (Button, Text, OutlinedTextField, Surface, theme) under the p0 names: thin subtypes and forwarders.
package p0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

class MaterialTheme(s: ColorScheme) : material.MaterialTheme(s)
class ThemeStyles(t: Typography) : material.TypographyStyles(t)
object MaterialThemeKey { @JvmField val LOCAL = material.ColorPaletteLocal.LOCAL }
object ThemeStylesKey { @JvmField val LOCAL = material.TypographyLocal.LOCAL }
class StateSource(@JvmField val real: Any?)
object CardDefaults {
    @JvmField val contentPadding = material.CardDefaults.contentPadding
    @JvmStatic fun colors(color: Long, c: runtime.Composer) = material.CardDefaults.colors(color, c)
}
object Card {
    @JvmStatic fun Button(onClick: Function0<*>, m: ui.Modifier?, enabled: Boolean, shape: Any?, colors: material.CardColors?, elevation: Any?, border: Any?,
                          content: a1.ComposableLambda, c: runtime.Composer, changed: Int, default: Int) = material.Card.card(onClick, m, enabled, shape, colors, elevation, border, content, c, changed, default)
    @JvmStatic fun CardButton(onClick: Function0<*>, m: ui.Modifier?, enabled: Boolean, shape: Any?, colors: material.CardColors?, border: Any?,
                              content: a1.ComposableLambda, c: runtime.Composer, changed: Int) = material.Card.cardWithAction(onClick, m, enabled, shape, colors, border, content, c, changed)
}
object TextComposables {
    @JvmStatic fun Text(s: String, m: ui.Modifier?, color: Long, size: Long, fontStyle: text.TextAppearance?, weight: text.TextWeights?, spacing: Long, height: Long,
                        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: material.TextStyleRef?, c: runtime.Composer, changed: Int, default: Int) =
        material.TextComposables.text(s, m, color, size, fontStyle, weight, spacing, height, overflow, softWrap, maxLines, minLines, style, c, changed, default)
}
object TextField {
    @JvmField val defaultSpacing = 0f
    @JvmStatic fun Outlined(value: String, onChange: Function1<Any?, *>, m: ui.Modifier?, enabled: Boolean, x4: Any?, label: a1.ComposableLambda?,
                            placeholder: a1.ComposableLambda?, x7: Any?, keyboard: app.backup.TextStyleSpec?, x9: Any?, i10: Int, i11: Int, x12: Any?, x13: Any?,
                            c: runtime.Composer, ch: Int, ch1: Int, default: Int) = material.TextField.field(value, onChange, m, label, placeholder, keyboard, c, true)
}
object SurfaceComposables {
    /**
     * Only the modifier and content reach Surface; shape, colors and both elevations are dropped,
     * so it draws with material3's defaults rather than the given values.
     */
    @JvmStatic fun Surface(m: ui.Modifier?, shape: Any?, color: Long, contentColor: Long, tonal: Float, shadow: Float, content: a1.ComposableLambda,
                           c: runtime.Composer, changed: Int, default: Int) = c.compose { androidx.compose.material3.Surface(m?.real ?: androidx.compose.ui.Modifier) { content.Show() } }
}
