// Stand-in for material3 (Button, Text, TextField, ButtonDefaults, ColorScheme, Typography) under the material names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package material

import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.Modifier as M

open class CardColors(@JvmField val real: ButtonColors)
open class ColorPalette(s: ColorScheme) {
    @JvmField val accent = s.secondary.value.toLong()
    @JvmField val colors = s.primary.value.toLong()
    @JvmField val primary = colors
    @JvmField val surface = s.surface.value.toLong()
}
open class MaterialTheme(s: ColorScheme) : ColorPalette(s)
class SpanStyleRef(f: FontStyle?) {
    @JvmField val textStyle = f?.let { v2.TextFontStyle(it.value) }
    @JvmField val fontStyle = textStyle
}
class TextStyleRef(@JvmField val real: TextStyle) {
    @JvmField val style = SpanStyleRef(real.fontStyle)
    @JvmField val spanStyle = style
}
open class TypographyStyles(t: Typography) {
    @JvmField val title = TextStyleRef(t.titleLarge)
    @JvmField val body = TextStyleRef(t.bodyLarge)
    @JvmField val headlineStyle = TextStyleRef(t.headlineMedium)
    @JvmField val labelStyle = TextStyleRef(t.labelLarge)
}
object ColorPaletteLocal { @JvmField val LOCAL = s0.CompositionLocalKey(LocalColorScheme) { p0.MaterialTheme(it as ColorScheme) } }
object MaterialThemeKey { @JvmField val key = ColorPaletteLocal.LOCAL }
object TypographyLocal { @JvmField val LOCAL = s0.CompositionLocalKey(LocalTypography) { p0.ThemeStyles(it as Typography) } }

object CardDefaults {
    @JvmField val contentPadding = v.AlignmentSpec(ButtonDefaults.ContentPadding)
    @JvmField val alignment = contentPadding
    @JvmStatic fun colors(color: Long, c: runtime.Composer) = CardColors(c.get { ButtonDefaults.buttonColors(containerColor = color(color)) })
    @JvmStatic fun getColors(color: Long, c: runtime.Composer) = colors(color, c)
}

fun color(v: Long) = if (v == 0L) Color.Unspecified else Color(v.toULong())

object Card {
    @JvmStatic fun card(onClick: Function0<*>, m: ui.Modifier?, enabled: Boolean, shape: Any?, colors: CardColors?, elevation: Any?, border: Any?,
                        content: a1.ComposableLambda, c: runtime.Composer, changed: Int, default: Int) = c.compose {
        // Only onClick, the modifier and colors reach Button; enabled, shape, elevation and border
        // are dropped, so the button always stays enabled with material3's default shape and
        // elevation and no border.
        Button({ onClick() }, m?.real ?: M, colors = colors?.real ?: ButtonDefaults.buttonColors()) { content.ShowIn(this) }
    }
    @JvmStatic fun create(onClick: Function0<*>, m: ui.Modifier?, enabled: Boolean, shape: Any?, colors: CardColors?, elevation: Any?, border: Any?,
                          content: a1.ComposableLambda, c: runtime.Composer, changed: Int, default: Int) = card(onClick, m, enabled, shape, colors, elevation, border, content, c, changed, default)
    @JvmStatic fun cardWithAction(onClick: Function0<*>, m: ui.Modifier?, enabled: Boolean, shape: Any?, colors: CardColors?, border: Any?,
                                  content: a1.ComposableLambda, c: runtime.Composer, changed: Int) = card(onClick, m, enabled, shape, colors, null, border, content, c, changed, 0)
}

object TextComposables {
    /**
     * Letter spacing, line height, overflow, softWrap, maxLines and minLines are ignored, so the
     * text wraps with no line cap, unlike material3's Text, which applies them.
     */
    @JvmStatic fun text(s: String, m: ui.Modifier?, color: Long, size: Long, fontStyle: text.TextAppearance?, weight: text.TextWeights?, spacing: Long, height: Long,
                        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyleRef?, c: runtime.Composer, changed: Int, default: Int) = c.compose {
        Text(s, m?.real ?: M, color(color), fontSize = if (size == 0L) TextUnit.Unspecified else TextUnit(size), fontStyle = fontStyle?.let { FontStyle(it.value) }, fontWeight = weight?.real,
            style = style?.real ?: LocalTextStyle.current)
    }
}

object TextField {
    /**
     * Only value, onChange, the modifier, label, placeholder and keyboard options reach the field;
     * enabled and the rest are dropped, so the field always stays editable, unlike material3's,
     * which locks it when enabled is false.
     */
    @JvmStatic fun create(value: String, onChange: Function1<Any?, *>, m: ui.Modifier?, enabled: Boolean, x4: Any?, label: a1.ComposableLambda?,
                          placeholder: a1.ComposableLambda?, x7: Any?, keyboard: app.backup.TextStyleSpec?, x9: Any?, i10: Int, i11: Int, x12: Any?, x13: Any?,
                          c: runtime.Composer, ch: Int, ch1: Int, default: Int) = field(value, onChange, m, label, placeholder, keyboard, c, false)
    fun field(value: String, onChange: Function1<Any?, *>, m: ui.Modifier?, label: a1.ComposableLambda?, placeholder: a1.ComposableLambda?,
              keyboard: app.backup.TextStyleSpec?, c: runtime.Composer, outlined: Boolean) = c.compose {
        val l: (@Composable () -> Unit)? = label?.let { { it.Show() } }
        val p: (@Composable () -> Unit)? = placeholder?.let { { it.Show() } }
        val k = keyboard?.real ?: androidx.compose.foundation.text.KeyboardOptions.Default
        if (outlined) OutlinedTextField(value, { onChange(it) }, m?.real ?: M, label = l, placeholder = p, keyboardOptions = k)
        else TextField(value, { onChange(it) }, m?.real ?: M, label = l, placeholder = p, keyboardOptions = k)
    }
}
