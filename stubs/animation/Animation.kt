// Stand-ins for Compose animation's AnimationState<Float>, SpringSpec<Float>, spring() and animateTo().
package animation

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateTo
import lambdas.AnimationBlockLambda

class AnimatedValue(value: Float) {
    @JvmField val state = AnimationState(value)
}

class SpringConfig(@JvmField val spec: SpringSpec<Float>)

object AnimationFunctions {
    // Bits 1, 2 and 4 of mask pick the default damping ratio, stiffness and threshold, as spring's defaults do.
    fun spring(dampingRatio: Float, stiffness: Float, threshold: Float, mask: Int) = SpringConfig(
        SpringSpec(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else threshold,
        ),
    )

    suspend fun animateTo(value: AnimatedValue, target: Float, spring: SpringConfig, block: AnimationBlockLambda) =
        value.state.animateTo(target, spring.spec, true) { block(this) }
}
