/*
 * Runs one of several paging coroutine bodies, chosen from kind each time it is invoked as a
 * suspend function of a scope. The same repository goes to the load, refresh, clear-cache,
 * callback and fetcher pieces.
 */
package app.backup

import app.effects.DispatcherProvider
import app.loader.ItemLoader
import app.paging.CombinedPageBlock
import app.paging.PageDefaults
import app.result.ResultBox
import app.util.runOn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// kind selects which of the three coroutine bodies runs when invoked
class PagingCoroutine(
    val context: DispatcherProvider,
    val repository: PageRepository,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused. Kind 0 opens its own child scope with coroutineScope, which
     * returns only after all work started in it completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                coroutineScope(LoadPageBlock(context, repository, null))
            }
            1 -> {
                runOn(context, RefreshPageBlock(repository, null, 0))
            }
            else -> {
                // Any kind other than 0 or 1, negatives included, lands here. It wraps clearCache
                // in a mapper and callback in an observer, then passes these, the fetcher and a
                // second callback to one combined block.
                val clearCache = ClearCacheAction(repository, 0)
                val callback = PageCallback(repository, 0)
                val callback1 = PageCallback(repository, 1)
                val fetcher = PageFetcher(1, repository)
                val mapper = PageMapper(6, clearCache)
                val observer = PageObserver(19, callback)
                val loader = ItemLoader(8)
                val size = PageDefaults.value
                val resultBox = ResultBox()
                runOn(
                    context,
                    CombinedPageBlock(loader, resultBox, null, mapper, fetcher, callback1, observer, null)
                )
            }
        }
    }
}
