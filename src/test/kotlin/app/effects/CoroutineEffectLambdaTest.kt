/*
 * Runs CoroutineEffectLambda, one suspend lambda whose constructor arguments choose the case it
 * runs over what it captured. Some cases are called directly through invoke with a no-op
 * continuation and judged by their return value, which is Unit, the work's result or
 * COROUTINE_SUSPENDED. Others are called as scope receivers inside runBlocking, with a test frame
 * clock in the context where a case waits on frames. Each test builds fresh captured objects, so
 * the cases share no state.
 */
package app.effects

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import animation.AnimatedValue
import channels.SignalChannel
import coordination.ScopeOwner
import feature.AnimatedHolder
import feature.PendingWork
import feed.ObservedModel
import interaction.FlowCollectingNode
import interaction.FrameSignalNode
import interaction.GestureNode
import interaction.OverlayImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import lists.ListScrollState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signals.SignalSource

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class CoroutineEffectLambdaTest {
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}
    /**
     * Casts a lambda built with a case number to a scope-receiver suspend function, so it can be
     * called with the test's own scope.
     */
    private fun case(captured: Any?, id: Int) = CoroutineEffectLambda(captured, null, id) as suspend CoroutineScope.() -> Any?

    // A clock that never waits; frame n ends the given job when n reaches stopAt.
    private class Clock(val job: Job? = null, val stopAt: Int = 0) : MonotonicFrameClock {
        var frames = 0
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            // With stopAt 3, the third frame cancels the job but still reports its time, 3 ×
            // 16_000_000 = 48_000_000 ns.
            if (++frames == stopAt) job?.cancel()
            return onFrame(frames * 16_000_000L)
        }
    }

    @Test
    fun caseNineMovesToTheIndexAtOffsetZeroAndDropsPrefetchOnlyOnAChange() {
        var remeasures = 0
        val state = ListScrollState { remeasures++ }
        state.position.offsetState.intValue = 7
        val first = Job().also { state.prefetcher.pending = it }
        // Moving from offset 7 to index 5 at offset 0 returns Unit at once, and it cancels and
        // clears the pending prefetch job.
        assertSame(Unit, CoroutineEffectLambda(state, 5, null).invoke(null, done))
        assertEquals(5 to 0, state.position.indexState.intValue to state.position.offsetState.intValue)
        assertTrue(first.isCancelled)
        assertNull(state.prefetcher.pending)
        val second = Job().also { state.prefetcher.pending = it }
        // Asking again for index 5 at offset 0 is no change, so the new prefetch job survives; the
        // remeasure count of 2 shows that both calls still asked for a remeasure.
        CoroutineEffectLambda(state, 5, null).invoke(null, done)
        assertFalse(second.isCancelled)
        assertEquals(2, remeasures)
    }

    @Test
    fun directCasesRunTheirWorkAndReturnItsOutcome() {
        var ran = 0
        CoroutineEffectLambda(suspend { ran++ }, null).invoke(null, done)
        CoroutineEffectLambda(PendingWork { ran++ }, null, 8).invoke(null, done)
        val gestures = GestureNode().apply { gestures.trySend("tap") }
        CoroutineEffectLambda(gestures, null, 4).invoke(null, done)
        // tryReceive failing shows that case 4 took the queued "tap" off the gesture channel.
        assertTrue(gestures.gestures.tryReceive().isFailure)
        val channel = SignalChannel().apply { trySend("go") }
        assertEquals("go", CoroutineEffectLambda(SignalSource(channel), null, 7).invoke(null, done))
        val node = FlowCollectingNode(flowOf(1, 2, 3, 4))
        // Collecting the flow suspends instead of finishing, and recent then holds the last three
        // values, newest first.
        assertSame(COROUTINE_SUSPENDED, CoroutineEffectLambda(node, null, 3).invoke(null, done))
        assertEquals(listOf(4, 3, 2), node.recent)
        assertEquals(2, ran)
    }

    @Test
    fun scopedCasesWaitForChildrenAndRunHandlersOnTheNode() = runBlocking {
        var finished = false
        val owner = ScopeOwner { launch { delay(20); finished = true } }
        // Case 1 returns only after the child launched in the owner's scope has finished its 20 ms
        // delay.
        case(owner, 1)()
        assertTrue(finished)
        var receiver: Any? = null
        val node = PointerInputNode({ receiver = this })
        // Case 0 runs the node's handler with the node itself as its receiver.
        case(node, 0)()
        assertSame(node, receiver)
    }

    @Test
    fun caseSixPumpsFramesUntilItsScopeIsCancelled() {
        val scope = CoroutineScope(Job())
        val clock = Clock(scope.coroutineContext[Job], 3)
        // The clock in the runBlocking context serves case 6's frames and cancels the scope's job
        // on frame 3, which ends the loop after exactly three frames.
        runBlocking(clock) { case(null, 6).invoke(scope) }
        assertEquals(3, clock.frames)
    }

    @Test
    fun frameAndAnimationCasesFollowSignalsAndSpringToZero() = runBlocking(Clock()) {
        var refreshes = 0
        val channel = SignalChannel()
        val job = launch { case(FrameSignalNode(OverlayImpl { refreshes++ }, channel), 5)() }
        // Each yield lets the collecting job reach its wait before the next signal is sent, so
        // each of the two sends produces one refresh.
        repeat(2) { yield(); channel.send(Unit) }
        yield()
        job.cancel()
        assertEquals(2, refreshes)
        val animated = AnimatedValue(100f)
        // Case 10 runs the animation to its end, so the value that started at 100 finishes at 0.
        case(AnimatedHolder(animated), 10)()
        assertEquals(0f, animated.state.value)
    }

    @Test
    fun caseElevenMapsTheLatestSnapshotValueIntoTheModel() = runBlocking {
        val input = mutableStateOf<Any?>(2)
        val model = ObservedModel(input) { (it as Int) * 10 }
        val job = launch { case(model, 11)() }
        withTimeout(2000) { while (model.output != 20) delay(1) }
        input.value = 3
        // Writes made outside a snapshot reach observers only after apply notifications are sent,
        // so without this call the model would never see 3.
        Snapshot.sendApplyNotifications()
        withTimeout(2000) { while (model.output != 30) delay(1) }
        job.cancel()
    }
}
