/*
 * Expands each single log into a list of batches by calling splitLogs with the manager as
 * receiver, then emits that list downstream.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger

import com.bratelor.smartclient.manager.telemetry.logs.model.Log
import kotlinx.coroutines.flow.FlowCollector

class LogToListMapper(
    @JvmField val downstream: FlowCollector<List<LogBatch>>,
    @JvmField val manager: TelemetryLogsManager
) : FlowCollector<Log> {
    override suspend fun emit(value: Log) {
        with(manager) {
            splitLogs(value)
        }.let{ downstream.emit(it) }
    }
}
