/*
 * Checks the sequence helpers by their results: generateSequence with a null seed and with a
 * counting step, one-shot iteration over an iterator, merged drops, FilteringSequence in
 * take-while and map modes, and toList on zero, one and three items. fn adapts a lambda to a
 * one-argument Kotlin function typed as TextProvider, and listOfSequence wraps its varargs in a
 * WrappedSequence as the source for the other tests.
 */
package app.sequence

import functions.TextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Assert.assertThrows

class SequencesTest {
    private fun fn(body: (Any?) -> Any?): TextProvider =
        object : kotlin.jvm.internal.Lambda<Any?>(1), TextProvider {
            override fun invoke(p: Any?): Any? = body(p)
        }

    private fun listOfSequence(vararg items: Any) = WrappedSequence(2, items.toList())

    @Test
    fun generateSequenceStartsAtTheSeedAndEndsAtNull() {
        val calls = mutableListOf<Any?>()
        // A null seed must give the shared EmptySequence itself and never run the step.
        assertSame(EmptySequence.INSTANCE, SequencesKt.generateSequence(null, fn { calls.add(it); 1 }))
        assertTrue(calls.isEmpty())
        // From seed 1 the step yields 2, 3 and 4, then null at 4 ends it, with the seed included.
        val counting = SequencesKt.generateSequence(1, fn { n -> (n as Int).let { if (it < 4) it + 1 else null } })
        assertEquals(listOf(1, 2, 3, 4), SequencesKt.toList(counting))
    }

    @Test
    fun asSequenceIteratesOnlyOnce() {
        val sequence = SequencesKt.asSequence(listOf("a", "b").iterator())
        assertEquals(listOf("a", "b"), SequencesKt.toList(sequence))
        assertThrows(IllegalStateException::class.java) { sequence.iterator() }
    }

    @Test
    fun dropMergesCountsAndRejectsNegatives() {
        // Drop 3 on a drop of 2 must merge into one DropSequence of count 5, so of six items only
        // 6 is left.
        val dropped = DropSequence(listOfSequence(1, 2, 3, 4, 5, 6), 2).drop(3) as DropSequence
        assertEquals(5, dropped.count)
        assertEquals(listOf(6), SequencesKt.toList(dropped))
        assertThrows(IllegalArgumentException::class.java) { DropSequence(listOfSequence(1), -1) }
    }

    @Test
    fun filteringSequenceStopsAtFirstFailureOrMaps() {
        val seen = mutableListOf<Any?>()
        // Mode 0 takes while the test holds: 5 fails and stops the sequence, so 3 is never tested.
        val taken = FilteringSequence(listOfSequence(1, 2, 5, 3), fn { seen.add(it); (it as Int) < 4 }, 0)
        assertEquals(listOf(1, 2), SequencesKt.toList(taken))
        assertEquals(listOf(1, 2, 5), seen)
        val mapped = FilteringSequence(listOfSequence(1, 2), fn { "n$it" }, 1)
        assertEquals(listOf("n1", "n2"), SequencesKt.toList(mapped))
    }

    @Test
    fun toListOfEmptySingleAndSeveral() {
        assertEquals(emptyList<Any>(), SequencesKt.toList(EmptySequence.INSTANCE))
        assertEquals(listOf("x"), SequencesKt.toList(listOfSequence("x")))
        assertEquals(listOf("x", "y", "z"), SequencesKt.toList(listOfSequence("x", "y", "z")))
    }
}
