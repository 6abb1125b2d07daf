// Stand-in for the Kotlin stdlib's generator-sequence iterator: the first item from source, each next
// from function(previous), null ends. A WrappedSequence (kind 0) holds one function that gives every item.
package generator

import app.sequence.MatchSequence
import app.sequence.WrappedSequence

class GeneratorIterator(sequence: Any) : Iterator<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val first: () -> Any? = when (sequence) {
        is MatchSequence -> sequence.source as () -> Any?
        else -> (sequence as WrappedSequence).source as () -> Any?
    }
    @Suppress("UNCHECKED_CAST")
    private val following: (Any) -> Any? = when (sequence) {
        is MatchSequence -> sequence.function as (Any) -> Any?
        else -> { _ -> first() }
    }
    private var nextItem: Any? = null
    private var nextState = -2

    private fun calcNext() {
        nextItem = if (nextState == -2) first() else following(nextItem!!)
        nextState = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) calcNext()
        return nextState == 1
    }

    override fun next(): Any? {
        if (nextState < 0) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem
        nextState = -1
        return result
    }
}
