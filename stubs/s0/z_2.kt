// Stand-in for kotlinx.coroutines.flow.SafeFlow (the flow {} builder); hands on to flow.
package s0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class z_2(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
