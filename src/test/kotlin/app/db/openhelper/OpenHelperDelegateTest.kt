/*
 * Checks OpenHelperDelegate through five constructors and a companion function, each with its own
 * behaviour: an HTTP status line, a bounds list packed into a LongArray, a touch event that
 * rejects an empty change list, an interval list with a lookup cache, a key-to-index map over a
 * clipped range, and a database-file delete helper. Each test builds its own instance and reads it
 * back through data, extra or the public methods, so the tests share no state.
 */
package app.db.openhelper

import java.io.File
import layout.IndexKey
import layout.Interval
import lazy.IntervalContent
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vectors.ItemVector

@RunWith(RobolectricTestRunner::class)
class OpenHelperDelegateTest {
    @Test
    fun statusLinePrintsProtocolCodeAndMessage() {
        assertEquals("HTTP/1.0 200 OK", OpenHelperDelegate(Protocol.HTTP_1_0, 200, "OK").toString())
        // The test expects an HTTP_2 status to print as HTTP/1.1, not as HTTP/2.
        assertEquals("HTTP/1.1 404 Not Found", OpenHelperDelegate(Protocol.HTTP_2, 404, "Not Found").toString())
    }

    /**
     * Collects the four edges that readBounds passes to its callback; an empty list means the
     * callback never ran for that id.
     */
    private fun OpenHelperDelegate.bounds(id: Int) = mutableListOf<Int>().also { readBounds(id) { l, t, r, b -> it += listOf(l, t, r, b) } }

    @Test
    fun boundsListRecordsMovesAndFlagsEntries() {
        val list = OpenHelperDelegate(1, 0)
        list.add(1, 0, 0, 100, 100, -1, false, false, false, -1)
        list.add(2, 10, 10, 50, 50, 1, false, false, false, -1)
        list.add(3, 20, 20, 30, 30, 2, false, false, false, -1)
        list.add(3, 60, 60, 70, 70, -1, false, false, false, -1)
        // The checks read data in strides of three longs, treating indices 2, 5, 8 and 11 as the
        // last long of the first four entries.
        val values = list.data as LongArray
        assertEquals(listOf(1L, 1L), listOf(values[2], values[5]).map { it shr 50 and 0x3ff })
        assertEquals(listOf(10, 10, 50, 50), list.bounds(2))
        // Shifts ids 2 and 3 by 5 in x and 7 in y but leaves id 1 alone; for example 10,10,50,50
        // becomes 15,17,55,57.
        list.offsetDescendants(5, 7, (1L shl 50) or (3L shl 25) or 1L)
        assertEquals(listOf(listOf(0, 0, 100, 100), listOf(15, 17, 55, 57), listOf(25, 27, 35, 37)), (1..3).map { list.bounds(it) })
        // Id 3 was added twice, and only the earlier entry, at index 8, gets the flag; bounds(3)
        // above also read that earlier entry's moved box 25,27,35,37.
        list.updateHighFlag(3, true)
        assertEquals(listOf(1L, 0L), listOf(values[8], values[11]).map { it ushr 63 })
        assertEquals(listOf<Int>(), list.bounds(9))
    }

    @Test
    fun touchEventNeedsChanges() {
        assertThrows(IllegalArgumentException::class.java) { OpenHelperDelegate(ArrayList<Any>(), 0, null) }
    }

    /**
     * Two intervals with number 15; the lookups below expect position 0 in "a", 12 and 14 in "b",
     * and 15 out of range.
     */
    private fun intervals() = OpenHelperDelegate().apply {
        (data as ItemVector).apply { add(Interval(0, 10, "a")); add(Interval(10, 5, "b")) }
        number = 15
    }

    @Test
    fun intervalListFindsAndCachesIntervals() {
        val list = intervals()
        val second = list.intervalAt(12)
        assertEquals("b", second!!.value)
        (list.data as ItemVector).content[1] = Interval(10, 5, "c")
        assertSame(second, list.intervalAt(14))
        assertEquals("a", list.intervalAt(0)!!.value)
        assertThrows(IndexOutOfBoundsException::class.java) { list.intervalAt(15) }
    }

    @Test
    fun keyIndexMapCoversTheClippedRange() {
        // A number of 10 clips the key range 5..20 to 5..9, so keys 5 and 9 map to themselves,
        // keys 10 and 4 give -1, and extra holds five slots.
        val map = OpenHelperDelegate(5..20, IntervalContent(intervals().apply { number = 10 }))
        assertEquals(listOf(5, 9, -1, -1), listOf(5, 9, 10, 4).map { map.indexOfKey(IndexKey(it)) })
        assertEquals(5, (map.extra as Array<*>).size)
        // With number 15 the range 16..20 lies wholly past the end, so even key 16 is missing.
        assertEquals(-1, OpenHelperDelegate(16..20, IntervalContent(intervals())).indexOfKey(IndexKey(16)))
    }

    @Test
    fun deleteDatabaseFileSkipsMemoryAndDeletesRealFiles() {
        val memory = File(":memory:").apply { createNewFile() }
        // The upper-case name is still treated as in-memory, so the file named :memory: survives
        // and the following delete succeeds.
        OpenHelperDelegate.deleteDatabaseFile(":MEMORY:")
        assertTrue(memory.delete())
        val real = File.createTempFile("items", ".db")
        OpenHelperDelegate.deleteDatabaseFile(real.path)
        assertFalse(real.exists())
    }
}
