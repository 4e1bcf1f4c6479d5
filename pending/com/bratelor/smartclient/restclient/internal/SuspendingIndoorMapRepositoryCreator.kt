/*
 * Supplies an IndoorMapRepository on each invoke(). It creates IndoorMapApi from client.primary()
 * and hands it to t_2.a before building the repository.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import indoormap.IndoorMapApi
import indoormap.IndoorMapRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingIndoorMapRepositoryCreator(private val retrofits: Retrofits,
                                           private val suspendingPageRequester: PageRequester2,
                                           private val repositories: List<Repository>
) : () -> IndoorMapRepository {

    override fun invoke(): IndoorMapRepository {
        t_2.a(retrofits.client.primary().create(IndoorMapApi::class.java))
        // The PageRequester2 from the constructor is forwarded as the second argument, so every
        // repository this creator returns gets that same requester object. The first argument is
        // null.
        return RepositoryFactory.init(IndoorMapRepository(null, suspendingPageRequester), repositories)
    }
}
