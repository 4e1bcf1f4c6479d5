/*
 * Supplies DeviceClientRepository instances as a Function0. Each invoke builds a
 * DeviceClientService proxy from the authenticated client Retrofit and combines it with the
 * injected PageRequester2.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import deviceclient.DeviceClientRepository
import deviceclient.DeviceClientService

internal class SuspendingDeviceClientRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<DeviceClientRepository> {
    override fun invoke(): DeviceClientRepository {
        val client = retrofits.client.authenticated().create(DeviceClientService::class.java)
        // Every call constructs a new repository and returns whatever repositories.register yields
        // for it.
        return repositories.register(DeviceClientRepository(client, suspendingPageRequester))
    }
}
