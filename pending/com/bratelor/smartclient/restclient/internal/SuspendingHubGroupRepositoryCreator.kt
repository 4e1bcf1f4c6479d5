/*
 * Supplies a HubGroupRepository on demand. HubGroupApi is built from publicApi.primary() and
 * passed to t_2.a. The repository, constructed with null, is then given with the shared
 * repositories list to RepositoryFactory.init.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import hubgroup.HubGroupApi
import hubgroup.HubGroupRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHubGroupRepositoryCreator(private val retrofits: Retrofits,
                                          private val repositories: List<Repository>
) : () -> HubGroupRepository {
    override fun invoke(): HubGroupRepository {
        t_2.a(retrofits.publicApi
                .primary().create(HubGroupApi::class.java))
        return RepositoryFactory.init(HubGroupRepository(null), repositories)
    }
}
