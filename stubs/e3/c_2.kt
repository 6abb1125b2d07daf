// Stand-in for androidx.compose.ui.unit.Density under an obfuscated name.
package e3

interface c_2 : androidx.compose.ui.unit.Density
