package app.backup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.items.ui.ItemCardContent
import app.items.ui.PurchasedItem

/** Kind 10: the list's content, one card per item (ItemCardContent). */
class StateLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int, @JvmField val flag: Boolean) : e6.ValueCallback {
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(first, second, third, kind, false)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        if (kind == 10) (scope as LazyListScope).items((first as runtime.ReadableStateValue).value as List<PurchasedItem>, { it.uid }) { item ->
            Card(Modifier.fillMaxWidth().padding(8.dp)) {
                ItemCardContent(second as editor.ItemEditorState, item, third as runtime.MutableStateValue).invoke(this, runtime.Composer.wrap(currentComposer), 0)
            }
        }
        return Unit
    }
}
