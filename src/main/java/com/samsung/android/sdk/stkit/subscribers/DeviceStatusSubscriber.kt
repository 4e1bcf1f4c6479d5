/*
 * Gathers per-device status callbacks for a fixed list of device ids into one map and exposes it
 * as a buffered flow. Invoking seeds every id with null, registers one observer with
 * DevicesDataSource and publishes a snapshot of the whole map on each callback. An empty id list
 * returns an empty flow and starts no monitoring.
 */
package com.samsung.android.sdk.stkit.subscribers

import com.samsung.android.sdk.stkit.datasource.DevicesDataSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emptyFlow

internal class DeviceStatusSubscriber(
    private val devicesDataSource: DevicesDataSource,
    private val deviceIdList: List<String>
) {
    private val statusFlow = MutableStateFlow<Any?>(null)
    private val statusByDeviceId = mutableMapOf<String, Any?>()

    operator fun invoke(): Flow<Any?> {
        if (deviceIdList.isEmpty()) return emptyFlow()

        for (id in deviceIdList) {
            statusByDeviceId[id] = null
        }

        // For ids [a, b], a status for a publishes {a=statusA, b=null}; publishing a toMap() copy
        // keeps later edits out of maps already emitted.
        val observer: (Map<String, String>) -> Unit = { status ->
            statusByDeviceId[status["device_id"].orEmpty()] = status
            statusFlow.value = statusByDeviceId.toMap()
        }
        devicesDataSource.startMonitoringStatus(deviceIdList, observer)
        // The flow starts with null, and up to 30 maps wait for a slow collector before collection
        // of the state flow suspends.
        return statusFlow.asStateFlow().buffer(30, BufferOverflow.SUSPEND)
    }
}
