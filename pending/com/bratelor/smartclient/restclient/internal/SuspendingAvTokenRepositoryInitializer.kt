/*
 * Builds a SuspendingAvTokenRepository on invoke from an AvTokenService created by
 * retrofits.avPlatform, and returns it after register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.avplatform.token.AvTokenService
import com.bratelor.smartclient.restclient.internal.avplatform.token.SuspendingAvTokenRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvTokenRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAvTokenRepository> {
    /**
     * This uses avPlatform like the other Av initializers, and only the service type and
     * repository class differ.
     */
    override fun invoke(): SuspendingAvTokenRepository =
        retrofits.avPlatform
            .create<AvTokenService>()
            .let(::SuspendingAvTokenRepository)
            .register(repositories)
}
