// Stand-in for Compose runtime-saveable's SaveableHolder: registers its value with the registry while remembered.
package app.state.saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

class SaveableValueHolder(
    @JvmField var saver: StateSaver,
    @JvmField var registry: StateRegistry?,
    @JvmField var key: String,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<Any?>,
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null
    private val valueProvider = { with(saver) { save(requireNotNull(value) { "Value should be initialized" }) } }

    fun update(saver: StateSaver, registry: StateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        val moved = this.registry !== registry || this.key != key
        this.saver = saver
        this.registry = registry
        this.key = key
        this.value = value
        this.inputs = inputs
        if (entry != null && moved) {
            onForgotten()
            register()
        }
    }

    private fun register() {
        val registry = registry ?: return
        require(entry == null) { "entry($entry) is not null" }
        val saved = valueProvider()
        require(saved == null || registry.canBeSaved(saved)) { unsupportedSaveMessage(saved) }
        entry = registry.registerProvider(key, valueProvider)
    }

    override fun canBeSaved(value: Any) = registry?.canBeSaved(value) ?: true

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
        entry = null
    }

    override fun onAbandoned() = onForgotten()
}
