/*
 * Reloads every stored log through the manager's logDao and emits the full list downstream.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger

import com.bratelor.smartclient.manager.telemetry.logs.model.Log
import kotlinx.coroutines.flow.FlowCollector

class LogEntityLoader(
    @JvmField val downstream: FlowCollector<List<Log>>,
    @JvmField val manager: TelemetryLogsManager
) : FlowCollector<Int> {
    /**
     * The incoming Int is never read, so any value triggers the same full reload.
     */
    override suspend fun emit(value: Int) {
        manager.logDao.getAllLogs().let{ downstream.emit(it) }
    }
}
