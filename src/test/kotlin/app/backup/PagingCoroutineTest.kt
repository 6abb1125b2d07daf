/*
 * Runs PagingCoroutine with three kind values against a PageRepository whose loader waits 20 ms
 * and returns a string naming the key, a running load count and the current coroutine's name.
 * Because loads is shared across the repository's loads, "#n" shows how many loads ran. The name
 * part shows whether the load ran in the provider's context named "paging".
 */
package app.backup

import app.effects.DispatcherProvider
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PagingCoroutineTest {
    private var loads = 0
    private val repository = PageRepository { key ->
        delay(20)
        "page $key #${++loads} on ${currentCoroutineContext()[CoroutineName]?.name}"
    }
    private val provider = DispatcherProvider(Dispatchers.IO + CoroutineName("paging"))

    @Test
    fun kindZeroReturnsOnlyAfterTheFirstPageLoaded() = runBlocking {
        PagingCoroutine(provider, repository, 0).invoke(this)
        assertEquals(mapOf(0 to "page 0 #1 on paging"), repository.pages)
    }

    @Test
    fun kindOneRefreshesCachedPagesThroughTheProvider() = runBlocking {
        repository.load(3)
        PagingCoroutine(provider, repository, 1).invoke(this)
        // The direct load before it was #1, so "#2" shows kind 1 loaded key 3 again through the
        // provider instead of keeping the cached page.
        assertEquals(mapOf(3 to "page 3 #2 on paging"), repository.pages)
    }

    @Test
    fun otherKindsFetchTheFirstPageFreshAndReportIt() = runBlocking {
        repository.load(0)
        PagingCoroutine(provider, repository, -1).invoke(this)
        assertEquals(mapOf(0 to "page 0 #2 on paging"), repository.pages)
        // Kind -1 reloads page 0 even though it was already cached, and the repository records two
        // events for it.
        assertEquals(listOf(0 to 0, 1 to "page 0 #2 on paging"), repository.events)
    }
}
