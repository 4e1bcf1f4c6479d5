package dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The coroutine dispatchers the client library's managers run on: [dispatcher] for their
 * background work, [io] for disk and network, and [limitedDispatcher], one at a time, for the SSE
 * events, so that they are parsed and emitted in the order they arrive.
 */
open class DispatcherManager {
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
    val io: CoroutineDispatcher = Dispatchers.IO

    @OptIn(ExperimentalCoroutinesApi::class)
    val limitedDispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)
}

/** The name some managers cast the dispatcher manager to: the same class. */
typealias DispatcherManagerImpl = DispatcherManager
