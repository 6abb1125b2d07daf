// Stand-in for kotlinx.coroutines.BuildersKt (q = launch$default); hands on to launch.
package p6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object v_2 {
    /**
     * The mask argument is ignored, unlike the library's launch$default, whose mask bits pick
     * which defaults apply.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
