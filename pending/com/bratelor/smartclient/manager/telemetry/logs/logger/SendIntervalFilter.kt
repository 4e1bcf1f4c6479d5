/*
 * Lets a Unit trigger through only when more than RETENTION_MILLIS have passed since the time
 * stored under telemetry_logs_last_sent in the manager's preferences.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTimeUtils

class SendIntervalFilter(
    @JvmField val downstream: FlowCollector<Unit>,
    @JvmField val manager: TelemetryLogsManager
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(manager) {
            // A missing entry defaults to 0, so the elapsed time equals the current epoch millis,
            // and the check passes whenever that exceeds RETENTION_MILLIS.
            val lastSentTime = preferences.getLong("telemetry_logs_last_sent", 0L)
            (DateTimeUtils.currentTimeMillis() - lastSentTime > RETENTION_MILLIS)
        }.takeIf{ it }?.let{ downstream.emit(value) }
    }
}
