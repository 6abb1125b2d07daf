// Stand-in for Compose foundation's LazyListState: scroll position, pending prefetch and remeasurement.
package lists

import app.effects.ScrollPosition
import kotlinx.coroutines.Job

class ListScrollState(@JvmField val remeasureTarget: RemeasureTarget? = null) {
    @JvmField val position = ScrollPosition()
    @JvmField val prefetcher = Prefetcher()

    class Prefetcher {
        @JvmField var pending: Any? = null
        fun cancel() = (pending as? Job)?.cancel()
    }

    fun interface RemeasureTarget {
        fun remeasure()
    }
}
