/*
 * Fixed button labels as composable Row contents, each a single Text, kept in fields so each
 * lambda is built once and shared.
 */
package app.items.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Row-scoped so each fits a Material Button's content slot directly.
 */
private fun label(word: String): @Composable RowScope.() -> Unit = { Text(word) }

/** The buttons' contents, each the word of what its button does. */
object e_2 {
    @JvmField val e = label("Cancel")
    @JvmField val f = label("Delete")
    @JvmField val g = label("Take Photo")
    @JvmField val h = label("Save")
    @JvmField val i = label("Delete")
    @JvmField val j = label("Cancel")
    @JvmField val k = label("Delete")
    @JvmField val l = label("Cancel")
    @JvmField val m = label("Take Photo")
    @JvmField val n = label("Edit")
    /**
     * Shares the Save label's lambda.
     */
    @JvmField val o = h
    @JvmField val p = label("Import")
    @JvmField val q = label("Export")
    @JvmField val r = label("Delete")
}
