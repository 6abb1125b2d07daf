// Stand-in for Coil's AsyncImage under the y4 name: forwards to image.ImageLoader.
package y4

object AsyncImages { @JvmStatic fun Image(model: Any?, m: ui.Modifier, c: runtime.Composer, changed: Int) = image.ImageLoader.load(model, m, c, changed) }
