/*
 * Remembers a value across composition and restores it from a state registry under a key derived
 * from the composer's compound key hash, so it can survive saved-state restoration.
 * `rememberSaveableImpl` keeps a holder and an effect handler in two consecutive remembered slots
 * and re-runs the initializer when the inputs differ from those stored. The other entry points
 * copy their inputs and supply a saver and change flags before calling it.
 */
package app.state.saveable

import app.effects.SemanticsBlock
import foundation.IndexedFactory
import foundation.IndexedFunction
import foundation.IndexedLambda
import handlers.ClickHandler
import java.util.Arrays
import runtime.ComposerDefaults
import runtime.ComposerState
import runtime.Effects

/**
 * Passed as the saver by `rememberSaveable2`.
 */
@JvmField
val defaultRegistry: SemanticsBlock = SemanticsBlock(4, IndexedLambda(2), IndexedFunction(11))

fun unsupportedSaveMessage(value: Any?): String {
    // A null value is printed as "null" at the start of the message.
    return "" + value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun rememberSaveable3(inputs: Array<Any?>, saver: StateSaver, init: ClickHandler, composer: ComposerState, changed: Int): Any? {
    return rememberSaveableImpl(
        inputs = inputs.copyOf(),
        saver = saver,
        init = init,
        composer = composer,
        changed = 0x180 or ((changed shl 3) and 0x1c00),
        defaults = 0,
    )
}

fun rememberSaveableImpl(
    inputs: Array<Any?>,
    saver: StateSaver,
    init: ClickHandler,
    composer: ComposerState,
    changed: Int,
    defaults: Int,
): Any? {
    // Base 36 keeps the key short; for example, a hash of 100 becomes "2s".
    val key = composer.compoundKeyHash.toString(36)

    val registry = composer.consume(StateRegistryLocals.localRegistry) as StateRegistry?

    var holder = composer.rememberedValue()
    var value: Any? = null
    val empty = ComposerDefaults.empty
    if (holder === empty) {
        // Restoration is tried only when nothing is remembered yet; a null registry or no saved
        // entry falls back to init.
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        val newHolder = SaveableValueHolder(saver, registry, key, restored ?: init.invoke(), inputs)
        composer.updateRememberedValue(newHolder)
        holder = newHolder
    }
    holder as SaveableValueHolder

    // The stored value is only reused while the inputs are unchanged.
    if (Arrays.equals(inputs, holder.inputs)) {
        value = holder.value
    }

    // init runs again whenever the inputs differ or the held value is null.
    if (value == null) {
        value = init.invoke()
    }

    // `or` does not short-circuit, so each change check runs on every call in the same order,
    // apart from the saver check inside `&&`. With changed 3456, (changed and 0x70) xor 0x30 is
    // 48, so the saver is checked.
    val invalid = composer.changedInstance(holder) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(saver)) || (changed and 0x30) == 32) or
        composer.changedInstance(registry) or
        composer.changed(key) or
        composer.changedInstance(value) or
        composer.changedInstance(inputs)

    // The second remembered slot holds the handler, which is rebuilt whenever anything changed, so
    // the effect always sees the current holder, key and value.
    var effectHandler = composer.rememberedValue()
    if (invalid || effectHandler === empty) {
        effectHandler = PriceRowLambda(holder, saver, registry, key, value, inputs, 0)
        composer.updateRememberedValue(effectHandler)
    }

    Effects.sideEffect(effectHandler as ClickHandler, composer)

    return value
}

fun rememberSaveable2(inputs: Array<Any?>, init: ClickHandler, composer: ComposerState): Any? {
    return rememberSaveableImpl(
        inputs = inputs.copyOf(),
        saver = defaultRegistry,
        init = init,
        composer = composer,
        changed = 3456,
        defaults = 0,
    )
}

fun rememberSaveableStateHolder(composer: ComposerState): StateHolder {
    // The group must be closed by `composer.end` before returning, which keeps the slot layout of
    // calls before and after it stable.
    composer.startReplaceGroup(1967007413)
    val inputs = arrayOfNulls<Any>(0)
    var init = composer.rememberedValue()
    if (init === ComposerDefaults.empty) {
        init = IndexedFactory(8)
        composer.updateRememberedValue(init)
    }
    val holder = rememberSaveable3(inputs, StateHolder.saver, init as ClickHandler, composer, 384) as StateHolder
    // The parent registry is refreshed on every call, even when the holder itself is reused.
    holder.parentRegistry = composer.consume(StateRegistryLocals.localRegistry) as StateRegistry?
    composer.end(false)
    return holder
}
