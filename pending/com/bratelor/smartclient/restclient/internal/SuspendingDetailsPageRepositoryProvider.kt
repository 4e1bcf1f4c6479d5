/*
 * Builds a DetailsPageRepository whenever the provider is invoked. It uses a DetailsPageService
 * proxy from the extended() variant of the client Retrofit and returns the result of
 * repositories.register for the new repository.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import detailspage.DetailsPageRepository
import detailspage.DetailsPageService

internal class SuspendingDetailsPageRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<DetailsPageRepository> {
    override fun invoke(): DetailsPageRepository {
        val service = retrofits.client.extended().create(DetailsPageService::class.java)
        return repositories.register(DetailsPageRepository(service))
    }
}
