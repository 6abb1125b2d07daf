// Stand-in for androidx.compose.runtime.Composer and its helpers under the s0 names: thin subtypes of the runtime ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package s0

open class Composer(real: androidx.compose.runtime.Composer) : runtime.ComposerState(real)
open class p_2(real: androidx.compose.runtime.Composer) : Composer(real)
class ComposerRecord(real: androidx.compose.runtime.CompositionLocalMap) : runtime.ComposerRecord(real)
class EmptyValue : runtime.EmptyMarker()
class CompositionLocalKey(local: androidx.compose.runtime.CompositionLocal<*>, read: (Any?) -> Any?) : runtime.CompositionLocalKey(local, read)
object ComposerDefaults { @JvmField val EMPTY = EmptyValue() }

object Updater {
    @JvmStatic fun set(setter: node.CallbackInvoke, value: Any?, c: runtime.Composer) = c.set(value, setter)
    @JvmStatic fun setCompositeKeyHash(c: runtime.Composer, hash: Int, setter: node.CallbackInvoke) = c.set(hash, setter)
    /**
     * Empty body, whereas the library's Updater.init runs the block on the node while inserting.
     */
    @JvmStatic fun init(c: runtime.Composer, block: node.UpdateCallback) {}
}

object q_2 { @JvmStatic fun B(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags) }
