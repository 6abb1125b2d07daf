// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl: saved states by key, parent registry, Saver.
package app.state.saveable

import app.effects.SemanticsBlock

class StateHolder(@JvmField val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) {
    @JvmField var parentRegistry: StateRegistry? = null

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val saver: StateSaver = SemanticsBlock(
            4,
            { _, holder -> (holder as StateHolder).savedStates.toMutableMap().ifEmpty { null } },
            { StateHolder(it as MutableMap<Any, Map<String, List<Any?>>>) },
        )
    }
}
