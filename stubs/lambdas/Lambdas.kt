// Stand-ins for merged lambdas: animateTo's empty block, a flow collector, and suspend blocks by kind.
package lambdas

import channels.SignalChannel
import feed.ObservedModel
import interaction.FlowCollectingNode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AnimationBlockLambda(val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}

// Keeps the last three values, newest first, and hands them to the node.
class CollectorLambda(
    val newest: Ref.ObjectRef<Any?>,
    val previous: Ref.ObjectRef<Any?>,
    val oldest: Ref.ObjectRef<Any?>,
    val node: FlowCollectingNode,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        oldest.element = previous.element
        previous.element = newest.element
        newest.element = value
        node.recent = listOf(newest.element, previous.element, oldest.element)
    }
}

// Kind 17 waits for the next signal of its channel; kind 27 runs its model's transform on the value.
class ScopedSuspendLambda(val captured: Any?, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? =
        if (kind == 17) (captured as SignalChannel).receive() else (captured as ObservedModel).transform(value)
}
