/*
 * Turns each incoming list of logs into a list of batches using the manager's batchTransformer and
 * emits that result downstream, with no filtering.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger

import com.bratelor.smartclient.manager.telemetry.logs.model.Log
import kotlinx.coroutines.flow.FlowCollector

class BatchTransformer(
    @JvmField val downstream: FlowCollector<List<LogBatch>>,
    @JvmField val manager: TelemetryLogsManager
) : FlowCollector<List<Log>> {
    override suspend fun emit(value: List<Log>) {
        manager.batchTransformer(value).let{ downstream.emit(it) }
    }
}
