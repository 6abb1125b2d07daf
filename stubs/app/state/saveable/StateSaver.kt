// Stand-ins for Compose runtime-saveable's Saver, SaveableStateRegistry and LocalSaveableStateRegistry.
package app.state.saveable

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import java.util.WeakHashMap

interface StateSaver : Saver<Any?, Any>

class StateRegistry(@JvmField val real: SaveableStateRegistry) : SaveableStateRegistry by real

object StateRegistryLocals {
    private val wrappers = WeakHashMap<SaveableStateRegistry, StateRegistry>()

    @JvmField val localRegistry = runtime.CompositionLocalKey(LocalSaveableStateRegistry) {
        (it as SaveableStateRegistry?)?.let { real -> real as? StateRegistry ?: wrappers.getOrPut(real) { StateRegistry(real) } }
    }
}
