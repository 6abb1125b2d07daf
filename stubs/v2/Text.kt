// Stand-in for androidx.compose.ui.text FontStyle and FontWeight under the v2 names: thin subtypes of the text ones.
package v2

import androidx.compose.ui.text.font.FontWeight

class TextFontStyle(value: Int) : text.TextAppearance(value)
class FontWeightSpec(real: FontWeight) : text.TextWeights(real) {
    companion object { @JvmField val BOLD = FontWeightSpec(FontWeight.Bold) }
}
