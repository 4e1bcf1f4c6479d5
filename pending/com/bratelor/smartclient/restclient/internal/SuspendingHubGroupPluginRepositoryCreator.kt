/*
 * Invoking the creator makes HubGroupPluginApi from publicApi.primary() and hands it to t_2.a. It
 * then returns RepositoryFactory.init applied to a new HubGroupPluginRepository(null) and the
 * repositories list. The class holds no state between calls beyond its two constructor values.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import hubgroup.HubGroupPluginApi
import hubgroup.HubGroupPluginRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHubGroupPluginRepositoryCreator(private val retrofits: Retrofits,
                                                private val repositories: List<Repository>
) : () -> HubGroupPluginRepository {
    override fun invoke(): HubGroupPluginRepository {
        t_2.a(retrofits.publicApi
                .primary().create(HubGroupPluginApi::class.java))
        return RepositoryFactory.init(HubGroupPluginRepository(null), repositories)
    }
}
