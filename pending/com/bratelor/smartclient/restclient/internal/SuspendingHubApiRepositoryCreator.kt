/*
 * Provides HubApiRepository through the () -> HubApiRepository function type, so the constructor
 * runs again on every call. HubApi comes from client.primary() and goes to t_2.a before
 * RepositoryFactory.init runs.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import hubapi.HubApi
import hubapi.HubApiRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHubApiRepositoryCreator(private val retrofits: Retrofits,
                                        private val repositories: List<Repository>
) : () -> HubApiRepository {
    override fun invoke(): HubApiRepository {
        t_2.a(retrofits.client.primary().create(HubApi::class.java))
        return RepositoryFactory.init(HubApiRepository(null), repositories)
    }
}
