/*
 * Forwards a log only while the manager's started flag is true and its message contains a
 * non-whitespace character.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger

import com.bratelor.smartclient.manager.telemetry.logs.model.Log
import kotlinx.coroutines.flow.FlowCollector

class ProcessorMessageFilter(
    @JvmField val downstream: FlowCollector<Log>,
    @JvmField val manager: TelemetryLogsManager
) : FlowCollector<Log> {
    override suspend fun emit(value: Log) {
        // A blank message is an empty or whitespace-only one such as "  ", and it is dropped.
        if (manager.started && value.message.isNotBlank()) {
            downstream.emit(value)
        }
    }
}
