/*
 * Builds a HubPluginRepository per call, drawing on two different Retrofits members: HubPluginApi
 * comes from publicApi.primary() and HubPluginDescriptorApi from elder. Each is passed to t_2.a.
 * The two-null repository then goes with the repositories list to RepositoryFactory.init.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import hub.HubPluginApi
import hub.HubPluginDescriptorApi
import hub.HubPluginRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHubPluginRepositoryCreator(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : () -> HubPluginRepository {
    override fun invoke(): HubPluginRepository {
        t_2.a(retrofits.publicApi.primary().create(HubPluginApi::class.java))
        t_2.a(retrofits.elder.create(HubPluginDescriptorApi::class.java))
        return RepositoryFactory.init(
            HubPluginRepository(null, null), repositories)
    }
}
