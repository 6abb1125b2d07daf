package app.effects

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

// The context that paging work runs on.
open class DispatcherProvider(@JvmField val dispatcher: CoroutineContext = Dispatchers.IO)
