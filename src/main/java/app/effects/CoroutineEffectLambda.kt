/*
 * Packs a dozen unrelated suspending effects into one suspend lambda class, and the body it runs
 * is picked by a caseId fixed at construction. A caller keeps a template instance. Its invoke
 * calls create to build a fresh instance that shares the same captured argument and completion,
 * then starts that instance by calling invokeSuspend with a Unit result. Inside invokeSuspend,
 * label records the resume point: 0 means first entry, the case's own nonzero values mean a resume
 * after suspension, and any other value throws. Every suspending call goes through suspendCall,
 * which passes this instance as the continuation, so a later resume re-enters invokeSuspend at the
 * saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE", "EXPOSED_SUPER_CLASS")

package app.effects

import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.AnimatedValue
import animation.AnimationFunctions
import animation.SpringConfig
import channels.OverflowPolicy
import channels.SignalChannel
import coordination.ScopeOwner
import coordination.ScopeOwnerLambda
import feature.AnimatedHolder
import feature.PendingWork
import feed.ModelCollector
import feed.ObservedModel
import flowops.BufferedFlow
import flowops.LatestTransformFlow
import flows.FlowSettings
import flows.LatestTransformLambda
import gestures.GestureFunctions
import interaction.FlowCollectingNode
import interaction.FrameSignalNode
import interaction.GestureNode
import interaction.OverlayImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import lambdas.AnimationBlockLambda
import lambdas.CollectorLambda
import lambdas.ScopedSuspendLambda
import lists.ListScrollState
import producers.ModelValueLambda
import signals.SignalSource
import snapshot.SnapshotProducerLambda
import state.IntStateValue
import state.SnapshotSourceFlow

/**
 * Each instance holds one captured input and one resume label. The caseId decides which branch
 * create and invokeSuspend take.
 */
class CoroutineEffectLambda : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Explicit cases run from 0 to 10. Any other value falls through to the ObservedModel branch,
     * both in create and in invokeSuspend.
     */
    val caseId: Int
    /**
     * This is the per-case input, cast back to its case's type on every entry. Case 6 stores the
     * receiver scope here instead of a captured object.
     */
    var capturedArg: Any? = null
    /**
     * This is the resume point between suspensions. Case 9 never suspends, so it uses this field
     * to hold the target index.
     */
    var label: Int = 0

    /**
     * Case 6 captures nothing at construction. Its capturedArg stays null until create copies the
     * receiver value into the new instance.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        caseId = 6
    }

    /**
     * Case 2 wraps an arbitrary suspend block, and invokeSuspend runs that block once.
     */
    constructor(block: suspend () -> Unit, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 2
        capturedArg = block
    }

    /**
     * This is the general constructor used by create for cases 0, 1, 3, 4, 5, 7, 8, 10 and the
     * fallback. The caller must pass a captured object whose type matches the caseId.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        capturedArg = captured
    }

    constructor(listState: ListScrollState, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 9
        capturedArg = listState
        // For this case the label field carries the target index.
        label = index
    }

    /**
     * Each call builds a fresh instance through create, so the template's label and capturedArg
     * are never changed by running the effect.
     */
    override fun invoke(receiver: Any?, completion: Continuation<Any?>): Any? {
        when (caseId) {
            // Case 5 can only come back from invokeSuspend with COROUTINE_SUSPENDED or a thrown
            // failure, so that marker is returned directly.
            5 -> {
                (create(receiver, completion) as CoroutineEffectLambda).invokeSuspend(Result.success<Any?>(Unit))
                return COROUTINE_SUSPENDED
            }
            // Case 9 never suspends. Its body finishes synchronously inside invokeSuspend, and
            // Unit is returned to the caller.
            9 -> {
                val lambda = create(receiver, completion) as CoroutineEffectLambda
                lambda.invokeSuspend(Result.success<Any?>(Unit))
                return Unit
            }
            else -> return (create(receiver, completion) as CoroutineEffectLambda).invokeSuspend(Result.success<Any?>(Unit))
        }
    }

    /**
     * Builds a new instance with the same caseId and the same capturedArg, bound to the given
     * completion. Only case 6 uses the value argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda: CoroutineEffectLambda = when (caseId) {
            0 -> CoroutineEffectLambda(capturedArg as PointerInputNode, continuation, 0)
            1 -> CoroutineEffectLambda(capturedArg as ScopeOwner, continuation, 1)
            2 -> CoroutineEffectLambda(capturedArg as (suspend () -> Unit), continuation)
            3 -> CoroutineEffectLambda(capturedArg as FlowCollectingNode, continuation, 3)
            4 -> CoroutineEffectLambda(capturedArg as GestureNode, continuation, 4)
            5 -> CoroutineEffectLambda(capturedArg as FrameSignalNode, continuation, 5)
            // Case 6 binds to the receiver, which invokeSuspend later treats as a CoroutineScope.
            6 -> {
                val created = CoroutineEffectLambda(2, continuation)
                created.capturedArg = value
                created
            }
            7 -> CoroutineEffectLambda(capturedArg as SignalSource, continuation, 7)
            8 -> CoroutineEffectLambda(capturedArg as PendingWork, continuation, 8)
            // The index carried in label is passed on, so the new instance targets the same
            // position.
            9 -> CoroutineEffectLambda(capturedArg as ListScrollState, label, continuation)
            10 -> CoroutineEffectLambda(capturedArg as AnimatedHolder, continuation, 10)
            else -> CoroutineEffectLambda(capturedArg as ObservedModel, continuation, 11)
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Each branch returns COROUTINE_SUSPENDED when a call inside it suspends. Otherwise it returns
     * Unit, or for case 7 the produced value. A failed result is rethrown on entry and on every
     * resume.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val node = capturedArg as PointerInputNode
                val state = label
                // Case 0 sets label to 2 before its only suspension, yet it accepts 1 or 2 as a
                // resume state. Either value ends the effect after the failure check.
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The handler is read once on first entry. Replacing it on the node later does
                    // not affect a run that has already started.
                    val handler: PointerInputEventHandler = node.pointerInputEventHandler
                    label = 2
                    // The node's invoke runs with the handler as its receiver. If that call
                    // suspends, the marker is passed up; if not, Unit is returned.
                    if (suspendCall { with(handler) { node.invoke() } } == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val owner = capturedArg as ScopeOwner
                    label = 1
                    // The owner is handed to ScopeOwnerLambda inside a child coroutineScope, which
                    // completes only when every child it launched has completed.
                    val value = suspendCall { coroutineScope(ScopeOwnerLambda(owner, null, 0)) }
                    // This reduces to value == suspended. For example, a non-suspended value
                    // compares outcome, which is Unit, against the marker, so Unit is returned.
                    if ((if (value != suspended) outcome else value) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val block = capturedArg as (suspend () -> Unit)
                    label = 1
                    // The block runs with this instance as its continuation. After a resume, state
                    // 1 finishes the effect with Unit.
                    if (suspendCall(block) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The three refs outlive single emissions, so CollectorLambda can carry values
                    // from one collected item to the next.
                    val firstRef = Ref.ObjectRef<Any?>()
                    val secondRef = Ref.ObjectRef<Any?>()
                    val thirdRef = Ref.ObjectRef<Any?>()
                    val node = capturedArg as FlowCollectingNode
                    // The flow comes from the node's stateHolder at start. A holder swapped in
                    // later is not collected.
                    val flow = node.stateHolder.state
                    val collector = CollectorLambda(firstRef, secondRef, thirdRef, node, 1)
                    label = 1
                    // Collecting never completes normally.
                    suspendCall { flow.collect(collector) }
                    outcome = suspended
                }
                return outcome
            }
            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val node = capturedArg as GestureNode
                    label = 1
                    // The gesture wait runs with a null second argument. When it returns or
                    // resumes, the effect ends.
                    if (suspendCall { GestureFunctions.awaitGesture(node, null) } == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                // This loop alternates two waits. While an overlay exists, it waits one frame and
                // refreshes the overlay; then, if a signal channel exists, it waits for one
                // element from it.
                val node = capturedArg as FrameSignalNode
                val state = label
                run waitForSignal@{
                    if (state != 0) {
                        // A resume after a channel receive skips straight to the loop, which
                        // checks the overlay again.
                        if (state == 1) {
                            result.throwOnFailure()
                            return@waitForSignal
                        }
                        // A resume after a frame wait refreshes the overlay first and then waits
                        // on the channel, matching the order of one loop pass.
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                        val overlay = node.overlay
                        if (overlay != null) {
                            (overlay as OverlayImpl).refresh()
                        }
                    } else {
                        result.throwOnFailure()
                    }
                    // Both overlay and signalChannel are read again on every pass, so either one
                    // can appear or be cleared while the loop is running.
                    val channel = node.signalChannel
                    if (channel != null) {
                        label = 1
                        if (suspendCall { channel.receive() } == suspended) {
                            return suspended
                        }
                    }
                }
                // The loop leaves only through a suspension. If both overlay and signalChannel are
                // null, it keeps spinning without suspending.
                while (true) {
                    if (node.overlay != null) {
                        label = 2
                        if (suspendCall { withFrameMillis { } } == suspended) {
                            break
                        }
                        val overlay = node.overlay
                        if (overlay != null) {
                            (overlay as OverlayImpl).refresh()
                        }
                    }
                    val channel = node.signalChannel
                    if (channel != null) {
                        label = 1
                        if (suspendCall { channel.receive() } == suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            6 -> {
                val state = label
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = capturedArg as CoroutineScope
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    scope = capturedArg as CoroutineScope
                }
                // One frame is awaited per pass for as long as the scope's context is active. The
                // effect returns Unit once that context is no longer active.
                while (scope.coroutineContext.isActive) {
                    // The scope is stored again before each suspension so that a resume can
                    // recover it from capturedArg.
                    capturedArg = scope
                    label = 1
                    if (suspendCall { withFrameNanos { } } == suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
            7 -> {
                val state = label
                var value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    // On resume, the value produced by coroutineScope arrives in the result, and
                    // that value becomes the effect's return value.
                    value = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    // The source's channel is cast to SignalChannel. That channel is what the
                    // child coroutineScope block works with.
                    val channel = (capturedArg as SignalSource).channel as SignalChannel
                    label = 1
                    value = suspendCall { coroutineScope(ScopedSuspendLambda(channel, null, 17)) }
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            8 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val work = capturedArg as PendingWork
                    label = 1
                    // The work runs once, and its suspension is passed up. A resume with state 1
                    // ends the effect.
                    if (suspendCall { work.run() } == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            9 -> {
                // Example: with index 5, a current position of index 5 and offset 0 leaves the
                // prefetcher alone. Index 4, or offset 12, cancels the prefetcher and clears its
                // pending request first.
                result.throwOnFailure()
                val listState = capturedArg as ListScrollState
                val index = label
                val position: ScrollPosition = listState.position
                if ((position.indexState as IntStateValue).intValue != index || (position.offsetState as IntStateValue).intValue != 0) {
                    val prefetcher = listState.prefetcher
                    prefetcher.cancel()
                    prefetcher.pending = null
                }
                // The scroll always lands at offset 0 of the target item, even when the position
                // already matches.
                position.requestPosition(index, 0)
                // The stored key is cleared, so that key-based position tracking does not pull the
                // list back to the earlier item.
                position.lastKnownKey = null
                val remeasureTarget = listState.remeasureTarget
                // Remeasuring is requested only when a remeasure target is attached. Without one,
                // only the stored position changes.
                remeasureTarget?.remeasure()
                return outcome
            }
            10 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The animation drives its value toward 0 using the spring built on the next
                    // line. A resume with state 1 ends the effect after the animation finishes.
                    val animation = (capturedArg as AnimatedHolder).animation as AnimatedValue
                    val target = 0.0f
                    val spring: SpringConfig = AnimationFunctions.spring(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (suspendCall { AnimationFunctions.animateTo(animation, target, spring, AnimationBlockLambda(18)) } == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val model = capturedArg as ObservedModel
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The model's value is read as a snapshot producer, so the source flow emits
                    // again whenever that snapshot state changes.
                    val valueLambda = ModelValueLambda(21, model)
                    val producer = SnapshotProducerLambda(valueLambda, null)
                    val source = SnapshotSourceFlow(producer)
                    // ScopedSuspendLambda with code 27 transforms each emitted value.
                    // LatestTransformLambda wraps it, so the latest emission replaces one still
                    // being transformed.
                    val transform = ScopedSuspendLambda(model, null, 27)
                    val concurrency = FlowSettings.defaultConcurrency
                    val latest = LatestTransformLambda(transform, null)
                    val overflow = OverflowPolicy.SUSPEND
                    val emptyContext = EmptyCoroutineContext
                    // The transform is buffered with capacity code -2 and SUSPEND overflow in an
                    // empty context, so a slow collector makes upstream emission suspend instead
                    // of dropping values.
                    val flow: BufferedFlow = LatestTransformFlow(latest, source, emptyContext, -2, overflow)
                    // Every transformed value is delivered to the model through ModelCollector.
                    // The effect lasts as long as this collection lasts.
                    val collector = ModelCollector(model)
                    label = 1
                    if (suspendCall { flow.collect(collector) } == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    // Runs a suspending call with this lambda as its continuation.
    private fun suspendCall(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)
}
