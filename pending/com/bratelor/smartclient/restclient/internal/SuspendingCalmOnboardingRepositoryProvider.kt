/*
 * Builds a CalmOnboardingRepository whenever invoked, using a CalmOnboardingService created from
 * the authenticated client Retrofit.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import calmonboarding.CalmOnboardingRepository
import calmonboarding.CalmOnboardingService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingCalmOnboardingRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<CalmOnboardingRepository> {
    override fun invoke(): CalmOnboardingRepository {
        // The service and repository are created anew on each call, and the value from
        // repositories.register is returned.
        val othersService = retrofits.client.authenticated().create(CalmOnboardingService::class.java)
        return repositories.register(CalmOnboardingRepository(othersService))
    }
}
