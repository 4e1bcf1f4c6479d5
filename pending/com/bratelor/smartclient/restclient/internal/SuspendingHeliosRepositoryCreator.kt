/*
 * Produces a HeliosRepository when invoked. It creates HeliosApi from the client hub() instance
 * and hands it to t_2.a. It then returns the result of RepositoryFactory.init on a new repository
 * and the repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.manager.LocaleManager
import helios.HeliosApi
import helios.HeliosRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingHeliosRepositoryCreator(private val retrofits: Retrofits,
                                        private val localeManager: LocaleManager,
                                        private val repositories: List<Repository>
) : () -> HeliosRepository {
    override fun invoke(): HeliosRepository {
        t_2.a(retrofits.client.hub().create(HeliosApi::class.java))
        // The localeManager given to the constructor is forwarded into the repository as its
        // second argument, and the first argument is null.
        return RepositoryFactory.init(HeliosRepository(null, localeManager), repositories)
    }
}
