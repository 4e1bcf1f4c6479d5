/*
 * Holds per-key tables for request flows, cached values, loading states and errors, along with
 * caller-supplied callbacks, and decides whether a failed request is retried. shouldRetry defers
 * entirely to errorOverride when one is given; otherwise it classifies the throwable by its
 * SmartClientError kind. enqueue hands each request to one RequestQueueManager, built on first use
 * and run in a scope on the dispatcher from dispatcherManager.
 */
package com.bratelor.smartclient.common.state

import com.bratelor.smartclient.common.error.SmartClientError
import com.bratelor.smartclient.manager.foreground.AppForegroundManager
import com.bratelor.smartclient.manager.network.NetworkConnectManager
import com.bratelor.smartclient.manager.queue.RequestQueueManager
import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.restclient.rx.util.toSmartClientError
import dispatcher.DispatcherManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * By default, shouldAwaitForeground is true only for Unauthenticated errors.
 */
public class LoadingStateTracker(
    suspendingSseConnectManager: SseConnectManager,
    private val suspendingNetworkChangeManager: NetworkConnectManager,
    private val suspendingAppForegroundManager: AppForegroundManager,
    private val dispatcherManager: DispatcherManager,
    updateTransform: ((Any, Any) -> Any)?,
    cacheUpdateHandler: (Any) -> Any,
    fallbackTransform: ((Any, Any) -> Any)? = null,
    errorOverride: ((Any?, Throwable) -> Boolean)? = null,
    shouldAwaitForeground: (Throwable) -> Boolean = { error ->
        error.toSmartClientError() is SmartClientError.Unauthenticated
    }
) {
    // Stores the constructor parameters as private properties so they can be read after
    // construction; updateTransform, fallbackTransform and errorOverride may be null.
    private val updateTransform = updateTransform
    private val cacheUpdateHandler = cacheUpdateHandler
    private val fallbackTransform = fallbackTransform
    private val errorOverride = errorOverride
    private val shouldAwaitForeground = shouldAwaitForeground

    // When errorOverride is set, its answer is returned as-is and the table below is never
    // consulted.
    private fun shouldRetry(key: Any?, error: Throwable): Boolean = errorOverride?.let {
        // The return leaves shouldRetry at once. Without an override, an Http 404 gives true, an
        // Http 500 gives false, and Unauthenticated gives true.
        return it(key, error)
    } ?: when (val clientError = error.toSmartClientError()) {
        is SmartClientError.Http -> clientError.statusCode in RETRYABLE_HTTP_CODES
        is SmartClientError.Network,
        is SmartClientError.Other,
        is SmartClientError.Unauthenticated -> true
        is SmartClientError.Kill,
        is SmartClientError.RateLimit,
        is SmartClientError.ServiceUnavailable -> false
    }

    // Built from the dispatcher that dispatcherManager provides, so queued work runs there.
    private val scope = CoroutineScope(dispatcherManager.dispatcher)
    // ConcurrentHashMap rejects null keys and values, in this map and in the others below.
    private val requestsByKey = ConcurrentHashMap<Any, MutableSharedFlow<Any>>()
    private val queueManagers: ConcurrentHashMap<Any, RequestQueueManager>
    // Created on first enqueue; its work runs in scope.
    private val queueManager by lazy {
        RequestQueueManager(scope)
    }
    private val cache = ConcurrentHashMap<Any, Any>()
    private val loadingStates = ConcurrentHashMap<Any, LoadingState>()
    private val errors = ConcurrentHashMap<Any, Throwable>()

    // Fills queueManagers, which is declared without an initializer above. enqueue uses the single
    // lazy queueManager, not this map.
    init {
        queueManagers = ConcurrentHashMap()
    }

    // The first call creates queueManager, so the queue exists only once some request has been
    // enqueued.
    public fun enqueue(request: State) {
        queueManager.queue.enqueue(request)
    }

    private companion object {
        /**
         * Covers 400 through 407 inclusive, eight codes; any other status, such as 500, is not
         * retried.
         */
        private val RETRYABLE_HTTP_CODES = (400..407).toList()
    }
}
