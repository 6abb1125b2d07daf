// Stand-in for androidx.compose.ui.unit.TextUnitKt.getSp under the a name: forwards to units.Units.
package a

object TextUnits { @JvmStatic fun sp(n: Int) = units.Units.sp(n) }
