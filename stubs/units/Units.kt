// Stand-in for androidx.compose.ui.unit.TextUnitKt.getSp: the packed TextUnit value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package units

import androidx.compose.ui.unit.sp

object Units { @JvmStatic fun sp(n: Int) = n.sp.packedValue }
