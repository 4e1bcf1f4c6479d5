/*
 * Each call to invoke takes the onboarding repository from the protected holder and wraps it in a
 * CoroutineSupplier. It then passes that through RepositoryFactory.create with the shared
 * repository list and casts the result back.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import onboarding.CoroutineSupplier
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

@Suppress("LongParameterList")
internal class SuspendingDeviceOnboardingRepositoryProvider(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<Repository>
) : Function0<CoroutineSupplier> {
    override fun invoke(): CoroutineSupplier {
        val repo = protectedRepos.suspendingDeviceOnboardingRepository

        // The `as` cast throws ClassCastException if RepositoryFactory.create returns any other
        // type.
        return RepositoryFactory.create(CoroutineSupplier(repo), repositories) as CoroutineSupplier
    }
}
