/*
 * Sends each list of batches through the manager's sendLogs, then signals completion downstream by
 * emitting Unit.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger

import kotlinx.coroutines.flow.FlowCollector

class LogUploader(
    @JvmField val downstream: FlowCollector<Unit>,
    @JvmField val manager: TelemetryLogsManager
) : FlowCollector<List<LogBatch>> {
    override suspend fun emit(value: List<LogBatch>) {
        with(manager) {
            sendLogs(value)
        }
        // This runs only after sendLogs returns, so a thrown exception skips the signal.
        downstream.emit(Unit)
    }
}
