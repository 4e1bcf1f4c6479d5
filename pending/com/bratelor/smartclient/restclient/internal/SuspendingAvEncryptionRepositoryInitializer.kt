/*
 * Builds a SuspendingAvEncryptionRepository on invoke from an AvEncryptionService created by
 * retrofits.avPlatform, then returns it after register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.avplatform.encryption.AvEncryptionService
import com.bratelor.smartclient.restclient.internal.avplatform.encryption.SuspendingAvEncryptionRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvEncryptionRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAvEncryptionRepository> {
    /**
     * Nothing is cached, so two calls give two services and two repositories, each run through
     * register separately.
     */
    override fun invoke(): SuspendingAvEncryptionRepository =
        retrofits.avPlatform
            .create<AvEncryptionService>()
            .let(::SuspendingAvEncryptionRepository)
            .register(repositories)
}
