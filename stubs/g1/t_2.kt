// Stand-in for the body of androidx.room.CoroutinesRoom.createFlow; hands on to it.
package g1

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class t_2(
    private val db: RoomDatabase,
    private val tables: Array<String>,
    private val callable: Callable<*>,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Always passes inTransaction as false, unlike the real createFlow body, which uses the flag
     * it was called with.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitAll(CoroutinesRoom.createFlow(db, false, tables, callable))
}
