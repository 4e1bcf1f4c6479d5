/*
 * Yields a new HistorianPluginRepository each time invoke() runs. HistorianPluginApi is created
 * from publicApi.historian() and handed to t_2.a. A repository built with null is then returned
 * through RepositoryFactory.init together with the repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import historian.HistorianPluginApi
import historian.HistorianPluginRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHistorianPluginRepositoryCreator(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : () -> HistorianPluginRepository {
    override fun invoke(): HistorianPluginRepository {
        t_2.a(retrofits.publicApi.historian().create(HistorianPluginApi::class.java))
        return RepositoryFactory.init(HistorianPluginRepository(null), repositories)
    }
}
