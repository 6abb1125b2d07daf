// Stand-in for foundation's LazyColumn(modifier, content: LazyListScope.() -> Unit).
package s3

import androidx.compose.foundation.lazy.LazyColumn

object ListItemComposables {
    /**
     * Only m and content reach LazyColumn; all other arguments are ignored.
     */
    @JvmStatic fun ListItem(m: ui.Modifier, x1: Any?, x2: Any?, x3: Any?, x4: Any?, x5: Any?, x6: Boolean, x7: Any?, content: Function1<Any?, *>,
                            c: runtime.Composer, changed: Int) = c.compose { LazyColumn(m.real) { content(this) } }
}
