package app.state.saveable

import handlers.ClickHandler

// Kind 0 is rememberSaveable's side effect: it hands the current saver, registry, key, value and inputs to the holder.
class PriceRowLambda(
    @JvmField val p0: Any?,
    @JvmField val p1: Any?,
    @JvmField val p2: Any?,
    @JvmField val p3: Any?,
    @JvmField val p4: Any?,
    @JvmField val p5: Any?,
    @JvmField val kind: Int,
) : ClickHandler {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> (p0 as SaveableValueHolder).update(p1 as StateSaver, p2 as StateRegistry?, p3 as String, p4, p5 as Array<Any?>)
        }
        return Unit
    }
}
