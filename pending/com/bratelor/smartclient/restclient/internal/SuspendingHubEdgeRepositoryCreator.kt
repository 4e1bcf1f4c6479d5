/*
 * Builds a hub edge repository on each invoke: the API is created on the client group's primary
 * client and handed to t_2.a before RepositoryFactory.init runs.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import hubedge.HubEdgeApi
import hubedge.HubEdgeRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Factory for the hub edge repository, with its API created on the primary client.
 */
internal class SuspendingHubEdgeRepositoryCreator(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : () -> HubEdgeRepository {
    override fun invoke(): HubEdgeRepository {
        t_2.a(retrofits.client
                .primary()
                .create(HubEdgeApi::class.java))
        // Repository gets null here; init also receives the repository list.
        return RepositoryFactory.init(HubEdgeRepository(null), repositories)
    }
}
