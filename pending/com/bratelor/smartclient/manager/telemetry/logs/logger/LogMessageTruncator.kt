/*
 * Forwards each log downstream, replacing a stacktrace longer than 30 lines with a shortened copy,
 * while logs with a null or shorter stacktrace pass unchanged.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger

import com.bratelor.smartclient.manager.telemetry.logs.model.Log
import kotlinx.coroutines.flow.FlowCollector

class LogMessageTruncator(
    @JvmField val downstream: FlowCollector<Log>,
    @JvmField val manager: TelemetryLogsManager
) : FlowCollector<Log> {
    override suspend fun emit(value: Log) {
        var log = value
        val stacktrace = log.stacktrace
        if (stacktrace != null) {
            val lines = stacktrace.split("\n")
            // Long stacktraces are cut down to their first 30 lines
            if (lines.size > 30) {
                log = log.copy(stacktrace = lines.take(30).joinToString("\n", postfix = "\n..."))
            }
        }
        downstream.emit(log)
    }
}
