// Stand-ins for androidx.compose.runtime.Composer under the name ComposerState (end of a group) and SideEffect.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package runtime

open class ComposerState(real: androidx.compose.runtime.Composer) : Composer(real) {
    fun end(isNode: Boolean) = endGroup(isNode)
}

object Effects {
    @JvmStatic fun sideEffect(effect: handlers.ClickHandler, composer: ComposerState) = composer.real.recordSideEffect { effect() }
}
