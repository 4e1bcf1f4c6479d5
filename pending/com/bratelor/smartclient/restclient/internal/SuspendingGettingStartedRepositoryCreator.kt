/*
 * Builds a GettingStartedRepository when invoked. It creates GettingStartedApi from the
 * gettingStarted primary() instance and GettingStartedStatusApi from its secondary() instance, and
 * hands each to t_2.a. It then passes a new repository, built with two nulls, and the shared
 * repositories list to RepositoryFactory.init.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import gettingstarted.GettingStartedApi
import gettingstarted.GettingStartedRepository
import gettingstarted.GettingStartedStatusApi
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingGettingStartedRepositoryCreator(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : () -> GettingStartedRepository {
    override fun invoke(): GettingStartedRepository {
        t_2.a(retrofits.gettingStarted.primary().create(GettingStartedApi::class.java))
        t_2.a(retrofits.gettingStarted.secondary().create(GettingStartedStatusApi::class.java))
        return RepositoryFactory.init(GettingStartedRepository(null, null), repositories)
    }
}
