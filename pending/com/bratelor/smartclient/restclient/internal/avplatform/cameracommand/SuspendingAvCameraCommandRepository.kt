/*
 * Wraps AvCameraCommandService with camera-level operations. Each method builds its request,
 * awaits the service call and returns the outcome. For move and go-to, a success holding an
 * optional configuration becomes a LastKnownConfiguration, and failures are handed back unchanged.
 * Stop and reboot pass the service result straight through. The repository keeps no state of its
 * own between calls.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.cameracommand

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.avplatform.cameracommand.request.CameraCommand
import com.bratelor.smartclient.restclient.model.avplatform.cameracommand.CameraConfiguration
import com.bratelor.smartclient.restclient.model.avplatform.cameracommand.LastKnownConfiguration
import com.bratelor.smartclient.common.cache.CacheClearable
import mbus.MbusPublishBody

internal class SuspendingAvCameraCommandRepository(
    private val avCameraCommandService: AvCameraCommandService
) : CacheClearable {
    
    /**
     * Nothing is cached here, so clearing is a no-op.
     */
    override fun clearCache() = Unit

    suspend fun moveCamera(
        sourceId: String,
        direction: CameraConfiguration.Direction,
        magnitude: Int
    ): SmartClientResult<LastKnownConfiguration> {
        val command = CameraCommand.Move(direction, magnitude)
        val cameraConfiguration = avCameraCommandService.move(sourceId, command)
        // An empty Optional becomes LastKnownConfiguration(null), so a successful move may carry
        // no configuration. The success details are copied across, and a Failure is returned as
        // is.
        return when (cameraConfiguration) {
            is SmartClientResult.Success -> SmartClientResult.Success(
                LastKnownConfiguration(cameraConfiguration.value.orElse(null)),
                cameraConfiguration.details
            )
            is SmartClientResult.Failure -> cameraConfiguration
        }
    }

    suspend fun moveCameraToPosition(
        sourceId: String,
        position: CameraConfiguration.Position
    ): SmartClientResult<LastKnownConfiguration> {
        val command = CameraCommand.GoTo(position)
        val cameraConfiguration = avCameraCommandService.goTo(sourceId, command)
        // Same mapping as moveCamera: an empty Optional yields LastKnownConfiguration(null).
        return when (cameraConfiguration) {
            is SmartClientResult.Success -> SmartClientResult.Success(
                LastKnownConfiguration(cameraConfiguration.value.orElse(null)),
                cameraConfiguration.details
            )
            is SmartClientResult.Failure -> cameraConfiguration
        }
    }
    
    /**
     * No mapping is needed because the stop endpoint already returns a plain CameraConfiguration
     * rather than an Optional.
     */
    suspend fun stopCameraMotion(sourceId: String): SmartClientResult<CameraConfiguration> = avCameraCommandService.stop(sourceId)

    /**
     * The source id goes into the message body, not a query parameter, and the return type is
     * inferred as SmartClientResult<UnitObject>.
     */
    suspend fun rebootCamera(sourceId: String) = avCameraCommandService.rebootCamera(MbusPublishBody(sourceId))
}
