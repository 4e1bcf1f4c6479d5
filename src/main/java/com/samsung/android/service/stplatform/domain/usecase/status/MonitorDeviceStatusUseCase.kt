/*
 * Turns an event subscription for a set of devices into a flow of DeviceStatus values that runs on
 * the IO dispatcher. Device health events go to DeviceHealthFlow, while device events and
 * connection-state items go to DeviceStatusFlow, and both are given this use case. A cache in the
 * companion object is shared by every instance and locked on itself. It holds each device's last
 * full status: handleConnectionStatus fills it, and applyStatusUpdate merges partial changes into
 * it. The file also flattens a nested status tree into StatusBehavior leaves.
 */
package com.samsung.android.service.stplatform.domain.usecase.status

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.st.DeviceStatus
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.restclient.model.sse.event.EventOrConnectionStatus
import com.samsung.android.service.stplatform.data.repository.impl.RemoteDeviceDataRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.preferences.keys.RemoteDeviceDataRepository

class MonitorDeviceStatusUseCase(
    private val remoteDeviceDataRepo: RemoteDeviceDataRepository,
    private val deviceStatusSource: GetDeviceStatusUseCase
) : BaseUseCase() {

    /**
     * The flow is cold, so the repository cast and the subscription inside only run once a
     * collector starts collecting.
     */
    fun monitorDeviceStatus(deviceIds: List<String>): Flow<DeviceStatus> = callSafely {
        flow {
            // Health events reach the collectors through a DeviceStatus? collector; a null (nothing cached, nothing
            // changed) is not emitted.
            val healthCollector = FlowCollector<DeviceStatus?> { status -> status?.let { emit(it) } }
            (remoteDeviceDataRepo as RemoteDeviceDataRepositoryImpl).subscribeDeviceStatus(deviceIds).collect { eventOrConnectionStatus ->
                when (val event = (eventOrConnectionStatus as? EventOrConnectionStatus.Event<*>)?.event) {
                    is Event.DeviceHealth -> DeviceHealthFlow(healthCollector, this@MonitorDeviceStatusUseCase).emit(event)
                    // The device events and the stream's connection state; other events are not statuses.
                    is Event.Device, null -> DeviceStatusFlow(this, this@MonitorDeviceStatusUseCase, deviceIds).emit(eventOrConnectionStatus)
                    else -> Unit
                }
            }
        }.flowOn(Dispatchers.IO)
    }.getOrDefault(emptyFlow())

    /** Merges the changed values into the cached status; returns null when nothing is cached or nothing changed. */
    internal fun applyStatusUpdate(deviceId: String, newStatusMap: Map<String, String>): DeviceStatus? {
        // Locking on the shared cache keeps merges and the writes in handleConnectionStatus from
        // interleaving across flows and instances.
        synchronized(statusCache) {
            // A device with no cached status yet gets null, so partial updates that arrive before
            // the first full load are dropped.
            val currentStatus = statusCache[deviceId] ?: return null
            // For example, cached {"switch":"on"} with new {"switch":"on"} is unchanged and yields
            // null, while new {"level":"5"} counts as a change.
            val hasChanged = newStatusMap.any { (key, value) -> currentStatus.statusMap[key] != value }
            return if (hasChanged) {
                // On map plus, the new values win and untouched keys stay:
                // {"switch":"on","level":"3"} plus {"level":"5"} gives
                // {"switch":"on","level":"5"}.
                val updatedStatus = currentStatus.copy(
                    statusMap = currentStatus.statusMap + newStatusMap
                )
                statusCache[deviceId] = updatedStatus
                updatedStatus
            } else {
                null
            }
        }
    }

    /** After a (re)connection, reloads the full status of the devices and emits it. */
    internal suspend fun handleConnectionStatus(
        deviceIds: List<String>,
        connectionStatus: EventOrConnectionStatus.ConnectionStatus,
        collector: FlowCollector<DeviceStatus>
    ) {
        // A disconnection emits nothing and leaves the cache as it is.
        if (connectionStatus.isConnected) {
            val deviceStatusList =
                deviceStatusSource.invoke(ByDeviceIds(deviceIds))
            // Each status is cached before it is emitted, so later partial updates merge against
            // it. The lock covers only the write, because the suspending emit cannot run inside
            // synchronized.
            deviceStatusList.forEach { deviceStatus ->
                synchronized(statusCache) { statusCache[deviceStatus.deviceId] = deviceStatus }
                collector.emit(deviceStatus)
            }
        }
    }

    companion object {
        /**
         * This cache is keyed by device id and lives as long as the class; nothing in this file
         * removes entries.
         */
        private val statusCache = mutableMapOf<String, DeviceStatus>()
    }
}

/**
 * Walks maps and lists recursively, building a path in which map keys are joined by "|" and list
 * positions are added as "[i]". Each leaf becomes one StatusBehavior. For example,
 * {"capabilities":["on"]} gives the path "capabilities[0]", with capability "0", attribute "" and
 * component "main".
 */
private fun flatten(
    prefix: String,
    value: Any?
): List<StatusBehavior> = when (value) {
    is Map<*, *> -> value.entries.flatMap { (k, v) ->
        val newPrefix = if (prefix.isEmpty()) {
            k.toString()
        } else {
            "$prefix|${k.toString()}"
        }
        flatten(newPrefix, v)
    }

    is List<*> -> value.indices.flatMap { i ->
        flatten("$prefix[$i]", value[i])
    }

    else -> {
        // Each lookup takes the first, shortest bracketed match. A missing capability or attribute
        // becomes "", and a missing component becomes "main".
        val capability = Regex("capabilities\\[(.*?)\\]").find(prefix)?.groupValues?.get(1) ?: ""
        val attribute = Regex("attributes\\[(.*?)\\]").find(prefix)?.groupValues?.get(1) ?: ""
        val component =
            Regex("components\\[(.*?)\\]").find(prefix)?.groupValues?.get(1) ?: "main"
        listOf(StatusBehavior(capability, attribute, component, value))
    }
}

/** One leaf of a device's status tree: its capability, attribute, component and value. */
private data class StatusBehavior(val capability: String, val attribute: String, val component: String, val value: Any?)
