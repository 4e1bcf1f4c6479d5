/*
 * Supplies a DeviceOnboardingRepository through Function0, so building it waits until invoke; the
 * holder and the repositories list are fixed at construction and reused by every call.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import onboarding.DeviceOnboardingRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Each call wraps protectedRepos.deviceOnboardingRepository in a new DeviceOnboardingRepository
 * and returns the result of register(repositories).
 */
internal class DeviceOnboardingRepositoryInitializer(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<DeviceOnboardingRepository> {
    /**
     * No result is kept between calls, so two invokes give two separate repositories, each passed
     * to register.
     */
    override fun invoke(): DeviceOnboardingRepository =
        protectedRepos.deviceOnboardingRepository
            .let(::DeviceOnboardingRepository)
            .register(repositories)
}
