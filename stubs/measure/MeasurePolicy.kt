// Stand-in for androidx.compose.ui.layout.MeasurePolicy: holds the real policy that the node setter hands on.
package measure

open class MeasurePolicy(@JvmField val real: androidx.compose.ui.layout.MeasurePolicy)
open class NodePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : MeasurePolicy(real)
