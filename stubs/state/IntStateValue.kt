// Stand-ins for Compose's MutableIntState (handing on to mutableIntStateOf) and the flow that snapshotFlow builds.
package state

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snapshot.SnapshotProducerLambda

class IntStateValue(value: Int) : MutableIntState by mutableIntStateOf(value)

class SnapshotSourceFlow(producer: SnapshotProducerLambda) : Flow<Any?> by flow(producer)
