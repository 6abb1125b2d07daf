// Stand-in for RectangleShape, the default shape of Modifier.background, under the graphics name.
package graphics

object IndicationDefaults { @JvmField val shape = n1.ItemsShapes.RECTANGLE }
