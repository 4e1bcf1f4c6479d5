package com.bratelor.smartclient.manager.queue

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own; the in-flight set lives on the manager.
 */
internal class QueueFilterCollector(
    private val downstream: FlowCollector<Any>,
    private val queueState: RequestQueueManager
) : FlowCollector<Any> {
    /**
     * Membership uses the value's equals and hashCode, so equal values count as the same item.
     */
    override suspend fun emit(value: Any) {
        // pass on only values that are not being processed right now
        if (!queueState.processingIds.contains(value)) {
            downstream.emit(value)
        }
    }
}
