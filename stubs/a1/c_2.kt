// Stand-in for BroadcastFrameClock.FrameAwaiter (b = resumeWithException); resumes its continuation.
package a1

import kotlin.coroutines.Continuation

class c_2(private val onFrame: (Long) -> Any?, private val continuation: Continuation<Any?>) {
    @Volatile @JvmField var cancelled = false

    fun b(error: Throwable) = continuation.resumeWith(Result.failure(error))

    fun resume(timeNanos: Long) {
        if (!cancelled) continuation.resumeWith(runCatching { onFrame(timeNanos) })
    }
}
