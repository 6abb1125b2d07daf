// Stand-in for the flow body of Compose's snapshotFlow(block): emits the block's value whenever it changes.
package snapshot

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import producers.ModelValueLambda

class SnapshotProducerLambda(val block: ModelValueLambda, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(snapshotFlow(block))
}
