/*
 * Builds an OnboardingEssentialsRepository from an OnboardingEssentialsService on the auth
 * instance of retrofits.client and the shared page requester. It then runs the result through
 * register with the repository list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import gc.OnboardingEssentialsRepository
import gc.OnboardingEssentialsService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingOnboardingEssentialsRepositoryFactory(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: SuspendingPageRequester,
    private val repositories: List<Repository>
) : Function0<OnboardingEssentialsRepository> {

    override fun invoke(): OnboardingEssentialsRepository {
        // Every invoke builds a new service and repository. All instances share the one
        // suspendingPageRequester given to the constructor.
        return OnboardingEssentialsRepository(
            service = retrofits.client.auth.create(OnboardingEssentialsService::class.java),
            suspendingPageRequester = suspendingPageRequester
        ).register(repositories)
    }
}
