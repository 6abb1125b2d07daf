// Stand-ins for a model observed through snapshotFlow, mapLatest and collect, and its collector.
package feed

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class ObservedModel(@JvmField val input: State<Any?>, @JvmField val transform: suspend (Any?) -> Any?) {
    @JvmField var output: Any? = null
}

class ModelCollector(val model: ObservedModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.output = value
    }
}
