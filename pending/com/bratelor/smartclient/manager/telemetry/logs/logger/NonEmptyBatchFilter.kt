/*
 * Passes a list of batches downstream only when it holds at least one batch, and silently drops
 * empty lists.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyBatchFilter(
    @JvmField val downstream: FlowCollector<List<LogBatch>>
) : FlowCollector<List<LogBatch>> {
    override suspend fun emit(value: List<LogBatch>) {
        if (value.isNotEmpty()) downstream.emit(value)
    }
}
