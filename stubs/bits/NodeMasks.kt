// Stand-in for the masks of androidx.compose.ui.spatial.RectList's packed flags long.
package bits

object NodeMasks {
    const val spanClearMask = (0x3FFL shl 50).inv()
    const val parentClearMask = (0x1FFFFFFL shl 25).inv()
}
