/*
 * Forwards a Unit trigger only while the manager's started flag is true, and drops it otherwise.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger

import kotlinx.coroutines.flow.FlowCollector

class SenderEnabledFilter(
    @JvmField val downstream: FlowCollector<Unit>,
    @JvmField val manager: TelemetryLogsManager
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (manager.started) downstream.emit(value)
    }
}
