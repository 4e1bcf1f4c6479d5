/*
 * Builds a RecipePluginRepository from a RecipePluginService and the shared page requester, then
 * runs it through register with the repository list. The service comes from retrofits.publicApi
 * rather than retrofits.client.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import oc.RecipePluginRepository
import oc.RecipePluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingRecipePluginRepositoryFactory(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: SuspendingPageRequester,
    private val repositories: List<Repository>
) : Function0<RecipePluginRepository> {

    override fun invoke(): RecipePluginRepository {
        // Using publicApi.auth here means requests go through a different instance than the
        // client.auth path used by the petition and onboarding factories.
        return RecipePluginRepository(
            service = retrofits.publicApi.auth.create(RecipePluginService::class.java),
            suspendingPageRequester = suspendingPageRequester
        ).register(repositories)
    }
}
