// Stand-in for a gesture detector: waits for the node's next gesture and hands it to the callback, if any.
package gestures

import interaction.GestureNode

object GestureFunctions {
    suspend fun awaitGesture(node: GestureNode, onGesture: ((Any?) -> Unit)?): Any? =
        node.gestures.receive().also { onGesture?.invoke(it) }
}
