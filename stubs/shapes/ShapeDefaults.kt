// Stand-in for foundation.shape's shared CircleShape under the shapes name: forwards to a0.
package shapes

object ShapeDefaults { @JvmField val defaultShape = a0.RoundedShapes.ROUNDED }
