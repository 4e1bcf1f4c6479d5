/*
 * Joins the cloud SSE manager and the hub SSE manager. Each connect call opens the same query on
 * both and merges the two event streams, keeping one copy per event id. state reflects only the
 * cloud manager. start and stop always switch the hub side the opposite way to the cloud side.
 */
package com.bratelor.smartclient.manager.sse

import com.bratelor.smartclient.manager.sse.coroutines.ConnectionDataTransform

/**
 * a class which is responsible for running sse on cloud and sse with hub
 */
class GlobalSseConnectManagerImpl(
    private val cloudSseConnectManager: SseConnectManager,
    private val hubSseConnectManager: HubSseConnectManagerImpl
) : SseConnectManager {

    override val state
        get() = cloudSseConnectManager.state

    override fun connectByDeviceIds(deviceIds: Collection<String>, clazz: Class<*>): ConnectionDataTransform {
        val cloudFlow = cloudSseConnectManager.connectByDeviceIds(deviceIds, clazz)
        val hubFlow = hubSseConnectManager.getEventsByDeviceId(deviceIds, clazz)
        // If both sources deliver the same event for device "d1", only the copy that arrives first
        // is passed on.
        return SseFlows.mergeDistinctByEventId( cloudFlow, hubFlow)
    }

    override fun connectByLocationId(locationId: String, clazz: Class<*>): ConnectionDataTransform {
        val cloudFlow = cloudSseConnectManager.connectByLocationId(locationId, clazz)
        val hubFlow = hubSseConnectManager.getEventsByLocationId(locationId, clazz)
        return SseFlows.mergeDistinctByEventId(cloudFlow, hubFlow)
    }

    override fun connectByAttributes(attributeInfo: Collection<AttributeInfo>, clazz: Class<*>): ConnectionDataTransform {
        val cloudFlow = cloudSseConnectManager.connectByAttributes(attributeInfo, clazz)
        val hubFlow = hubSseConnectManager.getEventsByDeviceAttributeInfo(attributeInfo, clazz)
        return SseFlows.mergeDistinctByEventId(cloudFlow, hubFlow)
    }

    /**
     * start and stop share the instance lock, so they cannot interleave. Interleaving could leave
     * the cloud manager started while the hub manager is also resumed.
     */
    @Synchronized
    override fun start() {
        cloudSseConnectManager.start()
        hubSseConnectManager.pause()
    }

    @Synchronized
    override fun stop() {
        cloudSseConnectManager.stop()
        hubSseConnectManager.resume()
    }
}
