/*
 * Builds a HubDevicesPluginRepository on each invoke(). HubDevicesPluginApi is created from
 * publicApi.primary() and handed to t_2.a. A repository constructed with null is then returned via
 * RepositoryFactory.init with the repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import hubdevices.HubDevicesPluginApi
import hubdevices.HubDevicesPluginRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHubDevicesPluginRepositoryCreator(private val retrofits: Retrofits,
                                                  private val repositories: List<Repository>
) : () -> HubDevicesPluginRepository {
    override fun invoke(): HubDevicesPluginRepository {
        t_2.a(retrofits.publicApi
                .primary().create(HubDevicesPluginApi::class.java))
        return RepositoryFactory.init(HubDevicesPluginRepository(
                null), repositories)
    }
}
