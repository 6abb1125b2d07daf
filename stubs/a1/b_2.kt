// Stand-in for BroadcastFrameClock's invokeOnCancellation lambda: cancels the awaiter, drops its count.
package a1

import app.items.ui.ItemsHolder
import kotlin.jvm.internal.Ref

class b_2(private val awaiter: c_2, private val clock: ItemsHolder, private val version: Ref.IntRef, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        awaiter.cancelled = true
        val state = clock.store as a_2
        while (true) {
            val value = state.get()
            if ((value ushr 27 and 0xf) != version.element || value and 0x7ffffff == 0) return
            if (state.compareAndSet(value, value - 1)) return
        }
    }
}
