/*
 * Builds a SuspendingAvClipRepository on invoke from an AvClipService created by
 * retrofits.avPlatform, and returns it after register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.avplatform.clip.AvClipService
import com.bratelor.smartclient.restclient.internal.avplatform.clip.SuspendingAvClipRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvClipRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAvClipRepository> {
    /**
     * create is called on avPlatform itself, not on a Retrofit inside a client or publicApi group.
     */
    override fun invoke(): SuspendingAvClipRepository =
        retrofits.avPlatform
            .create<AvClipService>()
            .let(::SuspendingAvClipRepository)
            .register(repositories)
}
