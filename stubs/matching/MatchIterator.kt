// Stand-in for the Kotlin stdlib's delimited-ranges iterator: yields the IntRanges between the matches
// that the sequence's function ((CharSequence, Int) -> Pair<Int, Int>?) finds.
package matching

import app.sequence.MatchSequence

class MatchIterator(private val sequence: MatchSequence) : Iterator<IntRange> {
    private val input = sequence.source as CharSequence
    private var nextState = -1
    private var currentStartIndex = 0
    private var nextSearchIndex = 0
    private var nextItem: IntRange? = null

    @Suppress("UNCHECKED_CAST")
    private fun calcNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }
        // There is no split limit in this stub: it keeps matching to the end, unlike the stdlib
        // iterator, which stops after its limit and yields the rest as one range.
        val match = if (nextSearchIndex > input.length) null
        else (sequence.function as (CharSequence, Int) -> Pair<Int, Int>?)(input, nextSearchIndex)
        if (match == null) {
            nextItem = currentStartIndex..input.length - 1
            nextSearchIndex = -1
        } else {
            val (index, length) = match
            nextItem = currentStartIndex until index
            currentStartIndex = index + length
            nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
        }
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) calcNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem!!
        nextItem = null
        nextState = -1
        return result
    }
}
