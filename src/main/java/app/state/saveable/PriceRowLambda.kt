package app.state.saveable

import android.content.Context
import androidx.navigation.NavHostController
import app.items.ui.PurchasedItem
import app.items.ui.imagesDir
import com.example.assignment1.ItemsDatabase
import handlers.ClickHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tasks.ItemFileTask

// Kind 0 is rememberSaveable's side effect: it hands the current saver, registry, key, value and inputs to the holder.
// Kind 2 confirms the item screen's delete: it closes the dialog, deletes the item with its picture and goes back.
class PriceRowLambda(
    @JvmField val p0: Any?,
    @JvmField val p1: Any?,
    @JvmField val p2: Any?,
    @JvmField val p3: Any?,
    @JvmField val p4: Any?,
    @JvmField val p5: Any?,
    @JvmField val kind: Int,
) : ClickHandler {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> (p0 as SaveableValueHolder).update(p1 as StateSaver, p2 as StateRegistry?, p3 as String, p4, p5 as Array<Any?>)
            2 -> {
                val item = (p1 as s0.MutableStateValue).value as PurchasedItem
                (p2 as s0.MutableStateValue).value = false
                val folder = imagesDir((p5 as Ref.ObjectRef<*>).element as Context)
                (p0 as CoroutineScope).launch(block = ItemFileTask(item, p3 as ItemsDatabase, folder, null, 3) as suspend CoroutineScope.() -> Unit)
                (p4 as NavHostController).popBackStack()
            }
        }
        return Unit
    }
}
