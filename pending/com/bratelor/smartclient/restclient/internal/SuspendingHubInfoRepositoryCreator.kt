/*
 * Produces HubInfoRepository instances. Each invoke() creates HubInfoApi from client.hub() and
 * passes it to t_2.a. It then returns what RepositoryFactory.init gives back for a repository
 * built with null and the repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import hubinfo.HubInfoApi
import hubinfo.HubInfoRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHubInfoRepositoryCreator(private val retrofits: Retrofits,
                                         private val repositories: List<Repository>
) : () -> HubInfoRepository {
    override fun invoke(): HubInfoRepository {
        t_2.a(retrofits.client
                .hub().create(HubInfoApi::class.java))
        return RepositoryFactory.init(HubInfoRepository(null), repositories)
    }
}
