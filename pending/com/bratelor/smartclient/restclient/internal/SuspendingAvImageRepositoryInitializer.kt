/*
 * Builds a SuspendingAvImageRepository on invoke from an AvImageService created by
 * retrofits.avPlatform, and returns it after register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.avplatform.image.AvImageService
import com.bratelor.smartclient.restclient.internal.avplatform.image.SuspendingAvImageRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvImageRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAvImageRepository> {
    /**
     * The service is the only constructor argument, and the injected list is used only by
     * register.
     */
    override fun invoke(): SuspendingAvImageRepository =
        retrofits.avPlatform
            .create<AvImageService>()
            .let(::SuspendingAvImageRepository)
            .register(repositories)
}
