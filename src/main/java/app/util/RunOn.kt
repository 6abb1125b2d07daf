/*
 * Runs a suspend block on the provider's dispatcher and returns the block's result.
 */
package app.util

import app.effects.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun <T> runOn(provider: DispatcherProvider, block: suspend CoroutineScope.() -> T): T =
    withContext(provider.dispatcher, block)
