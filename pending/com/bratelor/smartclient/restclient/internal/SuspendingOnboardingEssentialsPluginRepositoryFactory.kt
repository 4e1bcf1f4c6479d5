/*
 * Creates an OnboardingEssentialsPluginRepository whose service comes from the auth instance of
 * retrofits.client. The repository is passed through register with the shared CacheClearable list
 * before it is returned.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import gc.OnboardingEssentialsPluginRepository
import gc.OnboardingEssentialsPluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingOnboardingEssentialsPluginRepositoryFactory(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<OnboardingEssentialsPluginRepository> {

    override fun invoke(): OnboardingEssentialsPluginRepository {
        // No page requester is given here; the service is the only argument, and a new repository
        // is built on every invoke.
        return OnboardingEssentialsPluginRepository(
            service = retrofits.client.auth.create(OnboardingEssentialsPluginService::class.java)
        ).register(repositories)
    }
}
