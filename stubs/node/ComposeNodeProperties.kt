// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's factory and setters under the names the files use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package node

import androidx.compose.ui.node.ComposeUiNode.Companion as N

open class ComposerDisposable(@JvmField val real: Any)
open class CallbackInvoke(@JvmField val real: Any)
open class ComposeNodeSetter(real: Any) : CallbackInvoke(real)
open class UpdateCallback
open class ComposeNodeSetterBlock : UpdateCallback()

object ComposeNodeProperties {
    @JvmField val dispose = g2.NodeFactory(N.Constructor)
    @JvmField val constructor = dispose
    @JvmField val setMeasurePolicy = g2.NodeSetter(N.SetMeasurePolicy)
    @JvmField val setCompositionLocals = g2.NodeSetter(N.SetResolvedCompositionLocals)
    @JvmField val setRecord = setCompositionLocals
    @JvmField val setCompositeKeyHash = g2.NodeSetter(N.SetCompositeKeyHash)
    @JvmField val setCompoundHash = setCompositeKeyHash
    @JvmField val setModifier = g2.NodeSetter(N.SetModifier)
    @JvmField val updateNode = g2.NodeInitializer()
    @JvmField val setBlock = updateNode
}
