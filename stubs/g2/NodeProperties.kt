// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the g2 names: thin subtypes of the node ones.
package g2

import node.ComposeNodeProperties as P

class NodeFactory(real: Any) : node.ComposerDisposable(real)
class NodeSetter(real: Any) : node.ComposeNodeSetter(real)
class NodeInitializer : node.ComposeNodeSetterBlock()
object ComposeUiNode { @JvmField val COMPANION = this }
object NodeProperties {
    @JvmField val CONSTRUCTOR = P.dispose
    @JvmField val SET_MEASURE_POLICY = P.setMeasurePolicy
    @JvmField val SET_LOCALS = P.setCompositionLocals
    @JvmField val SET_KEY_HASH = P.setCompositeKeyHash
    @JvmField val SET_MODIFIER = P.setModifier
    @JvmField val INIT = P.updateNode
}
