/*
 * Creates a HubRepository on each invoke(). HubRepositoryApi comes from publicApi.primary() and
 * HubPluginTokenApi comes from elder, and each is handed to t_2.a before the repository is built.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import hub.HubPluginTokenApi
import hub.HubRepository
import hub.HubRepositoryApi
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHubRepositoryCreator(
    private val retrofits: Retrofits,
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<Repository>
) : () -> HubRepository {
    override fun invoke(): HubRepository {
        t_2.a(retrofits.publicApi.primary().create(HubRepositoryApi::class.java))
        t_2.a(retrofits.elder.create(HubPluginTokenApi::class.java))
        // The third argument is suspendingHubRepository, read from protectedRepos at call time,
        // and the first two are null. The result of RepositoryFactory.init with the repositories
        // list is returned.
        return RepositoryFactory.init(
            HubRepository(null, null, protectedRepos.suspendingHubRepository), repositories)
    }
}
