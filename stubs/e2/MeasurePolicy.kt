// Stand-in for androidx.compose.ui.layout.MeasurePolicy and Modifier.layoutId under the e2 names.
package e2

import androidx.compose.ui.layout.layoutId

class MeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : measure.NodePolicy(real)
object ContainerTag { @JvmStatic fun tag(m: ui.Modifier, id: String) = g1.Modifier(m.real.layoutId(id)) }
