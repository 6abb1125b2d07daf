// Stand-in for SavedStateHandleImpl's savedStateProvider lambda: saves the handle's values into a Bundle.
package b

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import app.items.ui.ItemsHolder

class g_2(kind: Int, private val handle: ItemsHolder) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        for ((key, provider) in (handle.cache as Map<*, *>).toMap()) {
            handle.setValue((provider as SavedStateRegistry.SavedStateProvider).saveState(), key as String)
        }
        for ((key, flow) in (handle.store as Map<*, *>).toMap()) {
            handle.setValue((flow as kotlinx.coroutines.flow.MutableStateFlow<*>).value, key as String)
        }
        return bundleOf(*(handle.source as Map<*, *>).map { (k, v) -> k as String to v }.toTypedArray())
    }
}
