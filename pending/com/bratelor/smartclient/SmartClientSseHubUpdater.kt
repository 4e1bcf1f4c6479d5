/*
 * Forwards hub results to the client's SSE connect manager and drops entries that have no data. It
 * must run inside a coroutine.
 */
package com.bratelor.smartclient

import hubdevices.HubDevicesResult

class SmartClientSseHubUpdater(private val client: SmartClient) {
    suspend operator fun invoke(hubStates: List<HubDevicesResult>) {
        client.hubSseConnectManagerOf.updateConnectedHubs(
            hubStates.mapNotNull { it.result.data }
        )
    }
}
