package app.paging

import app.backup.PageCallback
import app.backup.PageFetcher
import app.backup.PageMapper
import app.backup.PageObserver
import app.loader.ItemLoader
import app.result.ResultBox
import kotlinx.coroutines.CoroutineScope

object PageDefaults {
    @JvmField val value = 20
}

// Announces the first page key to the observer, fetches that page fresh, keeps it and hands it to the callback.
class CombinedPageBlock(
    val loader: ItemLoader,
    val result: ResultBox,
    val key: Any?,
    val mapper: PageMapper,
    val fetcher: PageFetcher,
    val callback: PageCallback,
    val observer: PageObserver,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val page = key ?: loader()
        observer(page)
        result.value = fetcher(mapper(page))
        callback(result.value)
        return result.value
    }
}
