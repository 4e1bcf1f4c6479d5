/*
 * Supplies a CameraRepository on each invoke. It is built on a CameraService proxy from the
 * extended() variant of the client Retrofit and returned through repositories.register.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import camera.CameraRepository
import camera.CameraService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingCameraRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<CameraRepository> {
    override fun invoke(): CameraRepository {
        // extended() is the same client variant used by the connected-service and details-page
        // providers.
        val camera = retrofits.client.extended().create(CameraService::class.java)
        return repositories.register(CameraRepository(camera))
    }
}
