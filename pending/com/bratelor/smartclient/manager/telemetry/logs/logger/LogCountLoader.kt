/*
 * Ignores the Unit trigger's value, reads the stored log count through the manager's logDao and
 * emits that count downstream.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger

import kotlinx.coroutines.flow.FlowCollector

class LogCountLoader(
    @JvmField val downstream: FlowCollector<Int>,
    @JvmField val manager: TelemetryLogsManager
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        manager.logDao.getLogCount().let{ downstream.emit(it) }
    }
}
