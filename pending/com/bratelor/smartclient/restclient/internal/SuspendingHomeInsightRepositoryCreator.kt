/*
 * Invoking this creator yields a HomeInsightRepository. It creates HomeInsightApi from
 * publicApi.primary() and HomeInsightStatusApi from publicApi.status(), and passes each to t_2.a.
 * It then returns RepositoryFactory.init applied to a new two-null repository and the repositories
 * list.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import homeinsight.HomeInsightApi
import homeinsight.HomeInsightRepository
import homeinsight.HomeInsightStatusApi
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHomeInsightRepositoryCreator(private val retrofits: Retrofits,
                                             private val repositories: List<Repository>
) : () -> HomeInsightRepository {
    override fun invoke(): HomeInsightRepository {
        t_2.a(retrofits.publicApi.primary().create(HomeInsightApi::class.java))
        t_2.a(retrofits.publicApi.status().create(HomeInsightStatusApi::class.java))
        return RepositoryFactory.init(HomeInsightRepository(null, null), repositories)
    }
}
