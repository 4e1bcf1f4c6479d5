/*
 * Collector that turns each device-health event into a single "DeviceHealth" status entry, has the
 * converter merge it, and passes the result upstream even when it is null.
 */
package com.samsung.android.service.stplatform.domain.usecase.status

import com.samsung.android.service.stplatform.entity.st.DeviceStatus
import com.bratelor.smartclient.restclient.model.sse.event.Event

import kotlinx.coroutines.flow.FlowCollector

class DeviceHealthFlow(
    private val upstream: FlowCollector<DeviceStatus?>,
    private val converter : MonitorDeviceStatusUseCase
) : FlowCollector<Event.DeviceHealth> {
    override suspend fun emit(value: Event.DeviceHealth) {
        val deviceId = value.data.deviceId
        val rawStatus = value.data.status.name
        // The match ignores case, so "ONLINE" or "online" gives "Online"; any other status name
        // gives "Offline".
        val status = if ("ONLINE".equals(rawStatus, ignoreCase = true)) {
            "Online"
        } else {
            "Offline"
        }
        upstream.emit(converter.applyStatusUpdate(deviceId, mapOf("DeviceHealth" to status)))
    }
}
