// Stand-ins for kotlinx.coroutines' ChannelFlow and ChannelFlowTransformLatest, handing on to transformLatest and buffer.
package flowops

import channels.OverflowPolicy
import flows.LatestTransformLambda
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

abstract class BufferedFlow(flow: Flow<Any?>) : Flow<Any?> by flow

@OptIn(ExperimentalCoroutinesApi::class)
class LatestTransformFlow(
    transform: LatestTransformLambda,
    flow: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    overflow: OverflowPolicy,
) : BufferedFlow(
    flow.transformLatest { transform(this, it) }.buffer(capacity, BufferOverflow.valueOf(overflow.name)).flowOn(context),
)
