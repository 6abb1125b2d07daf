// Stand-ins for kotlinx.coroutines' DEFAULT_CONCURRENCY and mapLatest's transform lambda.
package flows

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
import kotlinx.coroutines.flow.FlowCollector
import lambdas.ScopedSuspendLambda

object FlowSettings {
    @OptIn(FlowPreview::class)
    @JvmField val defaultConcurrency = DEFAULT_CONCURRENCY
}

class LatestTransformLambda(val transform: ScopedSuspendLambda, completion: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(transform(value))
}
