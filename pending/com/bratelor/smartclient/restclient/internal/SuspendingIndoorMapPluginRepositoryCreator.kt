/*
 * Builds an indoor map plugin repository per invoke: the API comes from the client group's primary
 * client and goes to t_2.a, then RepositoryFactory.init receives the new repository and list.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import indoormap.IndoorMapPluginApi
import indoormap.IndoorMapPluginRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Factory for the indoor map plugin repository; the same page requester instance goes to every
 * repository it builds.
 */
internal class SuspendingIndoorMapPluginRepositoryCreator(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : () -> IndoorMapPluginRepository {
    override fun invoke(): IndoorMapPluginRepository {
        t_2.a(retrofits.client.primary().create(IndoorMapPluginApi::class.java))
        // Null fills the API slot; the constructor's page requester goes to each built repository.
        return RepositoryFactory.init(IndoorMapPluginRepository(null, suspendingPageRequester), repositories)
    }
}
