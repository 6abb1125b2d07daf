// Stand-in for the object that Compose runtime-saveable's Saver(save, restore) builds (kind 4).
package app.effects

import androidx.compose.runtime.saveable.SaverScope
import app.state.saveable.StateSaver

class SemanticsBlock(
    @JvmField val kind: Int,
    @JvmField val saveFn: (SaverScope, Any?) -> Any?,
    @JvmField val restoreFn: (Any) -> Any?,
) : StateSaver {
    override fun SaverScope.save(value: Any?): Any? = saveFn(this, value)

    override fun restore(value: Any): Any? = restoreFn(value)
}
