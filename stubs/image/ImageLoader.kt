// Stand-in for Coil's AsyncImage(model, contentDescription, modifier, contentScale).
package image

import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object ImageLoader {
    @JvmStatic fun load(model: Any?, m: ui.Modifier, c: runtime.Composer, changed: Int) = c.compose { AsyncImage(model, null, m.real, contentScale = ContentScale.Crop) }
}
