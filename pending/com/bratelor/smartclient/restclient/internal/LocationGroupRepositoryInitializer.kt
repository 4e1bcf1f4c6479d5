/*
 * Supplies a LocationGroupRepository on invoke, built from the holder's locationGroupRepository
 * and passed through register with the injected list before it is returned.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import locationgroup.LocationGroupRepository

/**
 * Implements Function0, so callers can treat it as a plain () -> LocationGroupRepository.
 */
internal class LocationGroupRepositoryInitializer(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<LocationGroupRepository> {
    override fun invoke(): LocationGroupRepository =
        protectedRepos.locationGroupRepository
            .let(::LocationGroupRepository)
            .register(repositories)
}
