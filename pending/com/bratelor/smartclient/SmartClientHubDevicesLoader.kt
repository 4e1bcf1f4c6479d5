/*
 * Blocks the calling thread until the client's hub devices flow emits once, then keeps only the
 * results that carry data.
 */
package com.bratelor.smartclient

import com.bratelor.smartclient.restclient.configuration.ConnectedHubAndDevices
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class SmartClientHubDevicesLoader(private val client: SmartClient) :
    () -> List<ConnectedHubAndDevices> {
    override fun invoke(): List<ConnectedHubAndDevices> =
        runBlocking {
            client
                .connectedHubDeviceManagerOf
                .hubDevicesFlow()
                .first()
                .mapNotNull { it.result.data }
        }
}
