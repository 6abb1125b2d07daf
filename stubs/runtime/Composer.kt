// Stand-in for androidx.compose.runtime.Composer: wraps the real composer; public fields current after each call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer as Real

open class Composer(@JvmField val real: Real) {
    @JvmField var inserting = false
    @JvmField var compoundKeyHash = 0L
    @JvmField var compositeKeyHash = 0L
    init { refresh() }
    fun refresh() { inserting = real.inserting; compoundKeyHash = real.compositeKeyHashCode; compositeKeyHash = compoundKeyHash }
    fun isSkipping() = real.skipping
    val skipping get() = real.skipping
    fun skipToGroupEnd() { real.skipToGroupEnd(); refresh() }
    fun currentCompositionLocalMap() = s0.ComposerRecord(real.currentCompositionLocalMap)
    /**
     * Gives the composition-local map wrapper, whereas the library returns a recompose scope.
     */
    fun currentRecomposeScope() = currentCompositionLocalMap()
    fun startReusableNode() { real.startReusableNode(); refresh() }
    /**
     * Starts a reusable node, whereas the library's startNode starts one that is not reusable.
     */
    fun startNode() = startReusableNode()
    @Suppress("UNCHECKED_CAST")
    fun createNode(f: node.ComposerDisposable) { real.createNode(f.real as () -> ComposeUiNode); refresh() }
    fun useNode() { real.useNode(); refresh() }
    fun consume(key: CompositionLocalKey): Any? = key.read(real.consume(key.local))
    fun endGroup(node: Boolean) { if (node) real.endNode() else real.endReplaceGroup(); refresh() }
    fun startReplaceableGroup(key: Int) = startReplaceGroup(key)
    fun startReplaceGroup(key: Int) { real.startReplaceGroup(key); refresh() }
    fun changed(v: Any?) = real.changed(v)
    fun changedInstance(v: Any?) = real.changedInstance(v)
    /**
     * The library's Composer.Empty comes back as this stub's own EMPTY marker, so callers compare
     * against that marker.
     */
    fun rememberedValue(): Any? = real.rememberedValue().let { if (it === Real.Empty) s0.ComposerDefaults.EMPTY else it }
    fun updateRememberedValue(v: Any?) = real.updateRememberedValue(v)
    fun shouldExecute(flags: Int, changed: Boolean) = real.shouldExecute(changed, flags)
    @Suppress("UNCHECKED_CAST")
    fun set(value: Any?, setter: node.CallbackInvoke) {
        Updater<ComposeUiNode>(real).set(unwrap(value), setter.real as ComposeUiNode.(Any?) -> Unit)
    }
    @Suppress("UNCHECKED_CAST")
    fun compose(block: @Composable () -> Unit) { (block as (Real, Int) -> Unit).invoke(real, 1); refresh() }
    fun <T> get(block: @Composable () -> T): T { var r: Any? = null; compose { r = block() }; @Suppress("UNCHECKED_CAST") return r as T }
    companion object {
        @JvmStatic fun wrap(c: Any?): s0.p_2 = c as? s0.p_2 ?: s0.p_2(c as Real)
        @JvmStatic fun unwrap(v: Any?): Any? = when (v) {
            is measure.MeasurePolicy -> v.real
            is ComposerRecord -> v.real
            is ui.Modifier -> v.real
            is Composer -> v.real
            else -> v
        }
    }
}

open class ComposerRecord(@JvmField val real: androidx.compose.runtime.CompositionLocalMap)
open class EmptyMarker
open class CompositionLocalKey(@JvmField val local: androidx.compose.runtime.CompositionLocal<*>, @JvmField val read: (Any?) -> Any?)

object ComposerCompanion { @JvmField val EMPTY: s0.EmptyValue = s0.ComposerDefaults.EMPTY }
object ComposerDefaults { @JvmField val empty: s0.EmptyValue = s0.ComposerDefaults.EMPTY }

object ComposerOps {
    @JvmStatic fun set(setter: node.CallbackInvoke, value: Any?, c: Composer) = c.set(value, setter)
    @JvmStatic fun setCompositeKeyHash(c: Composer, hash: Int, setter: node.CallbackInvoke) = c.set(hash, setter)
    /**
     * Applies the setter even while inserting, like set; the library's Updater.update skips
     * applying on insert.
     */
    @JvmStatic fun update(c: Composer, hash: Int, setter: node.ComposeNodeSetter) = c.set(hash, setter)
    /**
     * Empty body, whereas the library's update runs the block on the node.
     */
    @JvmStatic fun update(c: Composer, block: node.UpdateCallback) {}
    @JvmStatic fun setBlock(c: Composer, block: node.UpdateCallback) {}
}

/** Runs Java content on a wrapper of the current composer. */
@Composable
fun JavaContent(content: functions.ContentFunction) { content.invoke(Composer.wrap(androidx.compose.runtime.currentComposer), 0) }
