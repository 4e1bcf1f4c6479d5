/*
 * Builds a SuspendingAvCameraCommandRepository on invoke from an AvCameraCommandService created by
 * retrofits.avPlatform, then passes it through register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.avplatform.cameracommand.AvCameraCommandService
import com.bratelor.smartclient.restclient.internal.avplatform.cameracommand.SuspendingAvCameraCommandRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvCameraCommandRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAvCameraCommandRepository> {
    /**
     * The created service goes straight into the repository, with nothing run between create and
     * construction.
     */
    override fun invoke(): SuspendingAvCameraCommandRepository =
        retrofits.avPlatform
            .create<AvCameraCommandService>()
            .let(::SuspendingAvCameraCommandRepository)
            .register(repositories)
}
