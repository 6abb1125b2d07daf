// Stand-in for kotlin.jvm.internal.MutablePropertyReference0Impl and the label-position alignment under the q0 names.
package q0

import androidx.compose.material3.TextFieldLabelPosition

class StatePropertyReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get() = (boundReceiver as androidx.compose.runtime.State<*>).value
}
object StateAdapters {
    @JvmStatic fun toState(s: p0.StateSource) = g1.StateWrapper(when (val p = s.real) {
        is TextFieldLabelPosition.Attached -> p.minimizedAlignment
        is TextFieldLabelPosition.Above -> p.alignment
        else -> p
    })
}
