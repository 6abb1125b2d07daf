// Stand-in for the block of androidx.compose.ui.spatial.RectList.withRect.
package handlers

fun interface BoundsCallback {
    fun onBounds(left: Int, top: Int, right: Int, bottom: Int)
}
