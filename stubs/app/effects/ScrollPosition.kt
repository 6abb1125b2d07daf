// Stand-in for Compose foundation's LazyListScrollPosition: index and offset held in int states.
package app.effects

import androidx.compose.runtime.MutableIntState
import state.IntStateValue

class ScrollPosition(index: Int = 0, offset: Int = 0) {
    @JvmField val indexState: MutableIntState = IntStateValue(index)
    @JvmField val offsetState: MutableIntState = IntStateValue(offset)
    @JvmField var lastKnownKey: Any? = null

    fun requestPosition(index: Int, offset: Int) {
        require(index >= 0) { "Index should be non-negative ($index)" }
        indexState.intValue = index
        offsetState.intValue = offset
    }
}
