/*
 * Passes values from the private result queue to the public pending queue, skipping any value
 * whose id is still in processingIds. A passed value is added to that set before it is emitted,
 * and the pending-queue collector removes it again once it arrives.
 */
package com.bratelor.smartclient.manager.queue

import com.bratelor.smartclient.restclient.coroutines.util.createEventFlow
import com.bratelor.smartclient.util.ModelUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mg.ResponseHandler
import mg.SuspendFunction
import dispatcher.DispatcherManager

class RequestQueueManager constructor(
    dispatcherManager: DispatcherManager,
    val eventSource: ResponseHandler,
    val handler: SuspendFunction
) {

    val processingIds = ModelUtils.concurrentSetOf<Any>()

    val pendingQueue = createEventFlow<Any>()

    private val resultQueue = createEventFlow<Any>()

    val failedQueue = createEventFlow<Any>()

    private val scope = CoroutineScope(dispatcherManager.dispatcher)

    init {
        flow<Any> { resultQueue.collect(QueueFilterCollector(this, this@RequestQueueManager)) }
            .onEach { value ->
                processingIds.add(value)
                pendingQueue.emit(value)
            }
            .launchIn(scope)
        pendingQueue
            .onEach { value -> processingIds.remove(value) }
            .launchIn(scope)
    }
}
