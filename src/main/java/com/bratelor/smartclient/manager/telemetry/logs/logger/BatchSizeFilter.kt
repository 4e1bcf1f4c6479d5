/*
 * Forwards a count only when it is strictly above 50, so 51 passes and 50 or less is dropped.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger

import kotlinx.coroutines.flow.FlowCollector

class BatchSizeFilter(
    @JvmField val downstream: FlowCollector<Int>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        (value > 50).takeIf{ it }?.let{ downstream.emit(value) }
    }
}
