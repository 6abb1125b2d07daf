// Stand-in for androidx.compose.ui.graphics.Shape and RectangleShape under the n1 names.
package n1

open class ItemsShape(@JvmField val real: androidx.compose.ui.graphics.Shape)
object ItemsShapes { @JvmField val RECTANGLE = ItemsShape(androidx.compose.ui.graphics.RectangleShape) }
