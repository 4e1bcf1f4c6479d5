/*
 * Runs each enqueued request through requestProvider on the dispatcher's scope and reports the
 * outcomes. enqueue emits into requestsFlow, whose collector skips requests still pending, marks
 * the rest pending and launches one coroutine per request. Each outcome is wrapped as a
 * QueueResult, removed from pending, then emitted on resultsFlow, whose collector calls
 * resultHandler and re-emits on processedResults.
 */
package com.bratelor.smartclient.manager.queue

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.coroutines.util.SharedFlows
import com.bratelor.smartclient.util.SetFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dispatcher.DispatcherManager

class QueueManager(
    dispatcherManager: DispatcherManager,
    private val requestProvider: suspend (Any) -> SmartClientResult<Any>,
    private val resultHandler: ((QueueResult<Any, Any>) -> Unit)?
) {

    private val scope = CoroutineScope(dispatcherManager.dispatcher)

    private val requestsFlow = SharedFlows.create<Any>()
    /**
     * Holds requests from dispatch until completion; an equal request enqueued meanwhile is
     * dropped, not queued.
     */
    private val pendingRequests = SetFactory.newSet<Any>()
    private val resultsFlow = SharedFlows.create<QueueResult<Any, Any>>()
    private val processedResults = SharedFlows.create<QueueResult<Any, Any>>()

    init {

        requestsFlow
            // Requests that are already in flight are not started again.
            .filter { it !in pendingRequests }
            .onEach { request ->
                pendingRequests.add(request)
                // A coroutine per request lets the collector keep reading requests while slow
                // calls run.
                scope.launch {
                    val result = requestProvider(request)
                    val queueResult = when(result) {
                        is SmartClientResult.Success -> QueueResult.Success(request, result.value)
                        is SmartClientResult.Failure -> QueueResult.Error(request, result.error)
                    }
                    // Removing before emitting lets an equal request start again even before
                    // resultHandler sees this result.
                    pendingRequests.remove(request)
                    resultsFlow.tryEmit(queueResult)
                }
            }
            .launchIn(scope)

        resultsFlow.onEach {
            // With a null resultHandler, results still reach processedResults.
            resultHandler?.invoke(
                it
            )
            processedResults.tryEmit(it)
        }
        .launchIn(scope)
    }

    fun enqueue(request: Any) {
        requestsFlow.tryEmit(request)
    }

}
