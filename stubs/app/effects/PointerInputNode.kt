// Stand-in for Compose UI's suspending pointer-input node: a PointerInputScope with its event handler.
package app.effects

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode

class PointerInputNode(
    @JvmField var pointerInputEventHandler: PointerInputEventHandler,
    scope: PointerInputScope = SuspendingPointerInputModifierNode(pointerInputEventHandler) as PointerInputScope,
) : PointerInputScope by scope
