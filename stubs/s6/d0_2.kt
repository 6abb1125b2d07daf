// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (h = setValue); hands on to MutableStateFlow.
package s6

import kotlinx.coroutines.flow.MutableStateFlow

class d0_2(value: Any?) : MutableStateFlow<Any?> by MutableStateFlow(value) {
    fun h(value: Any?) {
        this.value = value
    }
}
