// Stand-in for kotlin.jvm.internal.MutablePropertyReference0Impl and the label-position alignment under the q0 names.
package q0

class StatePropertyReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.MutablePropertyReference0Impl(receiver, owner, name, signature, flags)
object StateAdapters { @JvmStatic fun toState(s: p0.StateSource) = g1.StateWrapper(s.real) }
