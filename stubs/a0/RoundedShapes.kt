// Stand-in for foundation.shape's shared CircleShape under the a0 name.
package a0

object RoundedShapes { @JvmField val ROUNDED = n1.ItemsShape(androidx.compose.foundation.shape.CircleShape) }
