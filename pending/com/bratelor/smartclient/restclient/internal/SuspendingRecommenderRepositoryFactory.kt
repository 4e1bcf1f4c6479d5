/*
 * Supplies recommender repositories as a Function0: each invoke creates a client.client service
 * proxy, joins it with the stored metadata helper and returns what register yields for the
 * repository list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.internal.SmartClientMetadataHelper
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import pc.RecommenderRepository
import pc.RecommenderService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * The metadata helper is a single instance that every repository built by this factory shares.
 */
internal class SuspendingRecommenderRepositoryFactory(
    private val retrofits: Retrofits,
    private val helper: SmartClientMetadataHelper,
    private val repositories: List<Repository>
) : Function0<RecommenderRepository> {

    /**
     * The service uses client.client, and the metadata helper is handed to the repository as
     * given.
     */
    override fun invoke(): RecommenderRepository {
        return RecommenderRepository(
            service = retrofits.client.client.create(RecommenderService::class.java),
            helper = helper
        ).register(repositories)
    }
}
