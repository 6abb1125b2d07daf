// Stand-in for androidx.compose.runtime.MutableState under the s0 name; of() hands on to the real mutableStateOf.
package s0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface MutableStateValue : runtime.MutableStateValue, State {
    private class Of(s: MutableState<Any?>) : MutableStateValue, MutableState<Any?> by s
    companion object { @JvmStatic fun of(value: Any?): MutableStateValue = Of(mutableStateOf(value)) }
}
