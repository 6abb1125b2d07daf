package app.backup

import app.effects.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Pages by key, loaded from source on first use and kept until cleared; callbacks land in events.
class PageRepository(@JvmField val source: suspend (Any?) -> Any?) {
    @JvmField val pages = LinkedHashMap<Any?, Any?>()
    @JvmField val events = ArrayList<Pair<Int, Any?>>()

    suspend fun load(key: Any?): Any? = pages[key] ?: source(key).also { pages[key] = it }

    suspend fun refresh() {
        for (key in pages.keys.toList()) pages[key] = source(key)
    }
}

// Launches the load of the first page on the provider's dispatcher as a child of the scope.
class LoadPageBlock(val context: DispatcherProvider, val repository: PageRepository, completion: Any?) :
    suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope) = scope.launch(context.dispatcher) { repository.load(0) }
}

// Reloads every cached page.
class RefreshPageBlock(val repository: PageRepository, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.refresh()
}

class ClearCacheAction(val repository: PageRepository, val kind: Int) : () -> Unit {
    override fun invoke() = repository.pages.clear()
}

// Records the value under its index.
class PageCallback(val repository: PageRepository, val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        repository.events.add(index to value)
    }
}

class PageFetcher(val kind: Int, val repository: PageRepository) : suspend (Any?) -> Any? {
    override suspend fun invoke(key: Any?) = repository.load(key)
}

// Clears the cache and hands the key on, so the page after it is fetched fresh.
class PageMapper(val kind: Int, val clearCache: ClearCacheAction) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? {
        clearCache()
        return key
    }
}

class PageObserver(val kind: Int, val callback: PageCallback) : (Any?) -> Unit {
    override fun invoke(value: Any?) = callback(value)
}
