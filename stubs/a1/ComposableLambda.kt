// Stand-in for androidx.compose.runtime.internal.ComposableLambda(Impl): holds a real one; Java content gets a wrapped composer.
package a1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.Composer as Real
import androidx.compose.runtime.internal.ComposableLambda as RealLambda

open class ComposableLambda(@JvmField val real: RealLambda) {
    fun invoke(c: Any?, changed: Any?): Any? = real.invoke(runtime.Composer.unwrap(c) as Real, changed as Int)
    @Composable fun Show() { real.invoke(currentComposer, 0) }
    @Composable fun ShowIn(scope: Any?) { real.invoke(scope, currentComposer, 0) }
    companion object {
        @JvmStatic fun adapt(block: Any): Any = when (block) {
            is functions.ContentFunction -> { c: Real, ch: Int -> block.invoke(runtime.Composer.wrap(c), ch) }
            is functions.CardFunction -> { s: Any?, c: Real, ch: Int -> block.invoke(s, runtime.Composer.wrap(c), ch) }
            else -> block
        }
    }
}
class j_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda(block as? RealLambda ?: composableLambdaInstance(key, tracked, adapt(block)))
object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, c: runtime.Composer) =
        ComposableLambda(c.get { rememberComposableLambda(key, true, ComposableLambda.adapt(block)) })
}
