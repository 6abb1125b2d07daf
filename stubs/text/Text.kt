// Stand-in for androidx.compose.ui.text FontStyle and FontWeight under the text names.
package text

import androidx.compose.ui.text.font.FontWeight

open class TextAppearance(@JvmField val value: Int)
open class TextWeights(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val title: TextWeights = v2.FontWeightSpec(FontWeight.Bold)
        @JvmField val label = title
    }
}
