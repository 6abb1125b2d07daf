/*
 * Wraps screen content in Material 3's default dark or light color scheme, picked by one flag,
 * inside a Surface that fills the screen.
 */
package app.items.scaffold

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app theme around the screens. */
object ScaffoldHelper {
    @Composable
    fun AppScaffold(darkTheme: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(if (darkTheme) darkColorScheme() else lightColorScheme()) {
            // The Surface paints the theme's background behind the content.
            Surface(Modifier.fillMaxSize()) { content() }
        }
    }
}
