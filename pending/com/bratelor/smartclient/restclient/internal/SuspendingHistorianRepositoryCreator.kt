/*
 * Creates HistorianRepository instances on invoke(). It uses the publicApi.historian() instance,
 * as the plugin creator does, but creates HistorianApi from it and hands that to t_2.a.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import historian.HistorianApi
import historian.HistorianRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHistorianRepositoryCreator(
    private val retrofits: Retrofits,
    private val publicRepos: PublicRepositoryHolder,
    private val repositories: List<Repository>
) : () -> HistorianRepository {
    override fun invoke(): HistorianRepository {
        t_2.a(retrofits.publicApi.historian().create(HistorianApi::class.java))
        // The repository gets null plus suspendingPublicHistorianRepository, which is read from
        // publicRepos on every call. Both are then passed with the repositories list to
        // RepositoryFactory.init.
        return RepositoryFactory.init(
            HistorianRepository(null, publicRepos.suspendingPublicHistorianRepository), repositories)
    }
}
