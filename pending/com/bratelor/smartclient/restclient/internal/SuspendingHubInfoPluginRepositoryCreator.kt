/*
 * Creates a HubInfoPluginRepository each time it is invoked. It takes HubInfoPluginApi from the
 * client hub() instance rather than primary() and hands it to t_2.a. It then returns
 * RepositoryFactory.init's result for the new repository and the repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import hubinfo.HubInfoPluginApi
import hubinfo.HubInfoPluginRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHubInfoPluginRepositoryCreator(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : () -> HubInfoPluginRepository {
    override fun invoke(): HubInfoPluginRepository {
        t_2.a(retrofits.client.hub().create(HubInfoPluginApi::class.java))
        return RepositoryFactory.init(HubInfoPluginRepository(null), repositories)
    }
}
