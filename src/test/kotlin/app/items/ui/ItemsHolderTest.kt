/*
 * Exercises ItemsHolder through several constructors. One makes a frame clock that starts work
 * once per generation of subscribers. Others make a saved-state handle that stores values and
 * pushes them into stored flows, and text intrinsics split by paragraph styles. Others cover
 * paragraph ends and cursor positions over a StaticLayout, a component registry builder, and an
 * HTTP request with a copying builder and cached Cache-Control. Native graphics mode lets
 * StaticLayout and font resolution measure real text. The events list collects what the awaiter
 * and onStart helpers record.
 */
package app.items.ui

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.test.core.app.ApplicationProvider
import coil.ComponentRegistry
import coil.fetch.Fetcher
import coil.map.Mapper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ItemsHolderTest {
    private val events = mutableListOf<String>()

    /**
     * Each awaiter appends name:result when its continuation resumes, or name:message when it
     * resumes with an exception.
     */
    private fun awaiter(name: String) =
        a1.c_2({ it }, Continuation(EmptyCoroutineContext) { events += "$name:${it.exceptionOrNull()?.message ?: it.getOrNull()}" })

    /**
     * Records "start" each time it runs, and throws "boom" when fail is set.
     */
    private fun onStart(fail: Boolean = false) = e6.a_2 { events += "start"; if (fail) error("boom") }

    @Test
    fun frameClockStartsOnceDispatchesEveryListenerAndStartsANewGeneration() {
        val clock = ItemsHolder()
        clock.subscribe(awaiter("a"), onStart())
        clock.subscribe(awaiter("b"), onStart())
        // Dispatch resumes every listener with 7; "start" was logged only once although two
        // listeners subscribed.
        clock.dispatchEvents { (it as a1.c_2).resume(7L) }
        assertEquals(listOf("start", "a:7", "b:7"), events)
        // The test expects this counter to read 1 shl 27 after the first dispatch, and the next
        // subscribe to run onStart again.
        assertEquals(1 shl 27, (clock.store as AtomicInteger).get())
        clock.subscribe(awaiter("c"), onStart())
        clock.dispatchEvents { (it as a1.c_2).resume(8L) }
        assertEquals(listOf("start", "a:7", "b:7", "start", "c:8"), events)
    }

    @Test
    fun failingOnStartReachesListenersAndLaterSubscribersAtOnce() {
        val clock = ItemsHolder()
        clock.subscribe(awaiter("a"), onStart(fail = true))
        // After onStart fails, the next subscribe returns s0.e_2.e at once, and its awaiter gets
        // "boom" without onStart running again.
        assertSame(s0.e_2.e, clock.subscribe(awaiter("b"), onStart()))
        assertEquals(listOf("start", "a:boom", "b:boom"), events)
    }

    @Test
    fun setValueStoresAndPushesIntoExistingFlows() {
        val handle = ItemsHolder(mapOf("a" to 1))
        val flow = s6.d0_2(null)
        @Suppress("UNCHECKED_CAST")
        (handle.store as MutableMap<Any, Any>)["b"] = flow
        handle.setValue(2, "a")
        // Key b holds a flow, so setValue pushes 5 into it, while source records both values.
        handle.setValue(5, "b")
        assertEquals(mapOf("a" to 2, "b" to 5), handle.source)
        assertEquals(5, flow.value)
    }

    private fun style(align: Int) = r2.s_2(align, 0, 0x7FC00000L, null, null, null, 0, 0, null)

    private fun intrinsics(vararg ranges: r2.e_2) = ItemsHolder(
        r2.g_2("abcdefghij", ranges.toList()), r2.m0_2(SpanStyle(), style(0)), emptyList<Any>(),
        object : Density { override val density = 1f; override val fontScale = 1f },
        v2.l_2(createFontFamilyResolver(ApplicationProvider.getApplicationContext<android.content.Context>())),
    )

    @Test
    fun paragraphStylesSplitTheTextIntoRanges() {
        val holder = intrinsics(r2.e_2(2, 5, style(3)))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(0 to 2, 2 to 5, 5 to 10), (holder.extra as List<r2.q_2>).map { it.b to it.c })
        assertTrue(holder.a() > 0f && holder.a() <= holder.c())
        // Overlapping ranges, 2 to 5 and 3 to 7, are rejected.
        assertThrows(IllegalArgumentException::class.java) { intrinsics(r2.e_2(2, 5, style(3)), r2.e_2(3, 7, style(1))) }
    }

    private fun layout(text: String, width: Int) =
        StaticLayout.Builder.obtain(text, 0, text.length, TextPaint().apply { textSize = 20f }, width).build()

    @Test
    fun paragraphEndsAndCursorPositions() {
        val paragraphs = ItemsHolder(layout("ab\ncd", 500))
        // The newline at index 2 makes the first paragraph end at 3, and the text ends at 5.
        assertEquals(listOf(3, 5), paragraphs.cache)
        // Offset 3 is both the end of paragraph 0 and the start of paragraph 1; true picks the
        // earlier line and false the later one.
        assertEquals(0, paragraphs.findLineIndex(3, true))
        assertEquals(1, paragraphs.findLineIndex(3, false))
        for ((text, edge) in listOf("ab cd" to Layout::getLineRight, "\u05d0\u05d1 \u05d2\u05d3" to Layout::getLineLeft)) {
            val layout = layout(text, 30)
            val holder = ItemsHolder(layout)
            assertEquals(2, layout.lineCount)
            assertNotEquals(layout.getLineLeft(0), layout.getLineRight(0))
            assertEquals(edge(layout, 0), holder.getCursorX(3, true, true))
            assertEquals(layout.getPrimaryHorizontal(3), holder.getCursorX(3, true, false))
        }
    }

    @Test
    fun registryBuilderAddsLandInItsLists() {
        val mapper = Mapper<Any, Any> { data, _ -> data }
        val factory = Fetcher.Factory<Any> { _, _, _ -> null }
        val builder = ItemsHolder(x4.b_2(ComponentRegistry()))
        builder.addAdapter(mapper, String::class.java)
        builder.addFactory(factory, Int::class.java)
        // Mappers land in cache and fetcher factories in pending, each paired with its data class.
        assertEquals(listOf(mapper to String::class.java), builder.cache)
        assertEquals(listOf(factory to Int::class.java), builder.pending)
    }

    @Test
    fun requestPrintsCopiesAndParsesCacheControlOnce() {
        val url = y6.n_2("https://example.org/a".toHttpUrl())
        val headers = y6.l_2(headersOf("Cache-Control", "no-cache", "X", "1"))
        val tags = mapOf<Any, Any>(String::class.java to "t")
        val request = ItemsHolder(url, "GET", headers, null, tags)
        // Headers print as name:value pairs, and tags print keyed by their class.
        assertEquals("Request{method=GET, url=https://example.org/a, headers=[Cache-Control:no-cache, X:1], tags={class java.lang.String=t}}", request.toString())
        val builder = request.toBuilder()
        assertEquals(listOf(url, "GET", headers.headers, tags), listOf(builder.d, builder.e, builder.f.build(), builder.g))
        // The builder gets its own copy of tags, so changing that copy cannot alter the request.
        assertNotSame(tags, builder.g)
        val cacheControl = request.getCachedResult()
        assertTrue(cacheControl.cacheControl.noCache)
        // Cache-Control is parsed on the first call, and the same object is returned afterwards.
        assertSame(cacheControl, request.getCachedResult())
    }
}
