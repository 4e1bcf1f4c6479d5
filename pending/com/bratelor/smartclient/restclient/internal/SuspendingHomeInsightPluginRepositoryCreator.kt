/*
 * Creates a HomeInsightPluginRepository each time it is invoked. Two API proxies come from
 * publicApi: HomeInsightPluginApi from primary() and HomeInsightPluginStatusApi from status().
 * Both go to t_2.a in that order. The repository, built with two nulls, is then passed with the
 * repositories list to RepositoryFactory.init.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import homeinsight.HomeInsightPluginApi
import homeinsight.HomeInsightPluginRepository
import homeinsight.HomeInsightPluginStatusApi
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHomeInsightPluginRepositoryCreator(private val retrofits: Retrofits,
                                                   private val repositories: List<Repository>
) : () -> HomeInsightPluginRepository {
    override fun invoke(): HomeInsightPluginRepository {
        t_2.a(retrofits.publicApi.primary().create(HomeInsightPluginApi::class.java))
        t_2.a(retrofits.publicApi.status().create(HomeInsightPluginStatusApi::class.java))
        return RepositoryFactory.init(HomeInsightPluginRepository(null, null), repositories)
    }
}
