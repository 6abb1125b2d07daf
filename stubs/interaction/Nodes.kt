// Stand-ins for Compose modifier nodes: a flow-collecting node, a gesture node, and the magnifier node with its overlay.
package interaction

import channels.SignalChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class FlowCollectingNode(state: Flow<Any?>) {
    @JvmField val stateHolder = Holder(state)
    @JvmField var recent: List<Any?> = emptyList()

    class Holder(@JvmField val state: Flow<Any?>)
}

class GestureNode {
    @JvmField val gestures = Channel<Any?>(Channel.UNLIMITED)
}

class FrameSignalNode(@JvmField var overlay: Any?, @JvmField var signalChannel: SignalChannel?)

class OverlayImpl(private val update: Runnable) {
    fun refresh() = update.run()
}
