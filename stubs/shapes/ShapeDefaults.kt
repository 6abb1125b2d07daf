// Stand-in for foundation.shape's shared CircleShape under the shapes name.
package shapes

object ShapeDefaults { @JvmField val defaultShape = n1.ItemsShape(androidx.compose.foundation.shape.CircleShape) }
