/*
 * Supplies a CloudRepository on invoke from the holder's cloudRepository, then hands it to
 * register together with the injected repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import cloud.CloudRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class CloudRepositoryInitializer(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<CloudRepository> {
    /**
     * The value returned is whatever register yields.
     */
    override fun invoke(): CloudRepository =
        protectedRepos.cloudRepository
            .let(::CloudRepository)
            .register(repositories)
}
