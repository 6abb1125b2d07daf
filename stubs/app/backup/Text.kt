// Stand-in for foundation's BasicTextField, KeyboardOptions and the outlined key-hash helper under the app.backup names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.backup

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

class TextStyleSpec(mask: Int) { @JvmField val real = KeyboardOptions(keyboardType = KeyboardType.Number) }
object EditableText {
    /**
     * enabled is ignored here, unlike BasicTextField, which blocks editing when enabled is false.
     */
    @JvmStatic fun Field(value: String, onChange: Function1<Any?, *>, m: ui.Modifier?, enabled: Boolean, x4: Any?, keyboard: TextStyleSpec?, x6: Any?, i7: Int, i8: Int,
                         x9: Any?, x10: Any?, x11: Any?, x12: Any?, x13: Any?, c: runtime.Composer, ch: Int, ch1: Int, default: Int) = c.compose {
        BasicTextField(value, { onChange(it) }, m?.real ?: androidx.compose.ui.Modifier, keyboardOptions = keyboard?.real ?: KeyboardOptions.Default)
    }
}
object ComposeHelpers {
    @JvmStatic fun updateKeyHash(value: Int, c: runtime.Composer, hash: Int, setter: node.CallbackInvoke) {
        c.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        c.real.apply(hash, setter.real as androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit)
    }
}
