/*
 * Collector that adapts the event stream for a set of devices into DeviceStatus values.
 * Connection-status items go to the converter together with the device ids and the upstream
 * collector, so the converter emits for them itself. Each device event becomes at most one status
 * entry, which applyStatusUpdate merges, and only non-null results are emitted.
 */
package com.samsung.android.service.stplatform.domain.usecase.status

import com.samsung.android.service.stplatform.entity.common.StatusType
import com.samsung.android.service.stplatform.entity.st.DeviceStatus
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.restclient.model.sse.event.EventOrConnectionStatus

import kotlinx.coroutines.flow.FlowCollector

import app.device.mapping.CapabilityStatusMapper

internal class DeviceStatusFlow(
    private val upstream: FlowCollector<DeviceStatus>,
    private val converter  : MonitorDeviceStatusUseCase,
    private val deviceIds: List<String>,

    ) : FlowCollector<EventOrConnectionStatus<*>> {
    override suspend fun emit(value: EventOrConnectionStatus<*>) {
        when (value) {
            is EventOrConnectionStatus.ConnectionStatus -> {
                converter.handleConnectionStatus(deviceIds, value, upstream)
            }

            is EventOrConnectionStatus.Event<*> -> {
                val e = value.event as Event.Device

                val deviceId = e.data.deviceId
                val componentId = e.data.componentId
                val capabilityId = e.data.capabilityId
                val statusTypeName = e.data.attribute


                // An entry is built only for the main component and only for a capability listed
                // under the attribute's StatusType. A component other than "main", for example,
                // yields an empty map, yet the device is still passed to applyStatusUpdate.
                val shouldUsePairs =
                    componentId == "main" &&
                            StatusType.fromName(statusTypeName).capabilities.contains(capabilityId)

                val pairs = if (shouldUsePairs) {
                    mapOf(
                        CapabilityStatusMapper.toStatusEntry(
                            e.data.getValue(),
                            statusTypeName
                        )
                    )
                } else {
                    emptyMap()
                }

                converter.applyStatusUpdate(deviceId, pairs)?.let { status ->
                    upstream.emit(status)
                }
            }
        }
    }

}
