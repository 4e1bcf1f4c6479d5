/*
 * Returns a new HubApiPluginRepository from invoke(). First, HubApiPluginApi is created from
 * client.primary() and handed to t_2.a. The repository and the shared repositories list then go
 * through RepositoryFactory.init.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import hubapi.HubApiPluginApi
import hubapi.HubApiPluginRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHubApiPluginRepositoryCreator(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : () -> HubApiPluginRepository {
    override fun invoke(): HubApiPluginRepository {
        t_2.a(retrofits.client.primary().create(HubApiPluginApi::class.java))
        return RepositoryFactory.init(HubApiPluginRepository(null), repositories)
    }
}
