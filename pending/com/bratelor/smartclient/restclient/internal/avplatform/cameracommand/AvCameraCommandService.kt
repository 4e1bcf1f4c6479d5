/*
 * Declares the Retrofit endpoints for camera commands. Move, go-to and stop each POST to a v1/ptz
 * path and name the camera with the source_id query parameter. Reboot instead posts a message body
 * to the mbus publish path. Every call returns a SmartClientResult.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.cameracommand

import app.util2.UnitObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.avplatform.cameracommand.request.CameraCommand
import com.bratelor.smartclient.restclient.model.avplatform.cameracommand.CameraConfiguration
import java.util.Optional
import mbus.MbusPublishBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AvCameraCommandService {

    @POST("v1/ptz/move")
    suspend fun move(
        @Query("source_id") sourceId: String,
        @Body cameraCommand: CameraCommand.Move
    ): SmartClientResult<Optional<CameraConfiguration>>

    @POST("v1/ptz/goto")
    suspend fun goTo(
        @Query("source_id") sourceId: String,
        @Body cameraCommand: CameraCommand.GoTo
    ): SmartClientResult<Optional<CameraConfiguration>>
    
    /**
     * Unlike move and goTo, stop sends no body, and its success value is not wrapped in Optional.
     */
    @POST("v1/ptz/stop")
    suspend fun stop(
        @Query("source_id") sourceId: String
    ): SmartClientResult<CameraConfiguration>

    /**
     * Takes no source_id query parameter; the repository passes the source id inside the body
     * instead.
     */
    @POST("v1/mbus/publish")
    suspend fun rebootCamera(
        @Body mbusPublishBody: MbusPublishBody
    ): SmartClientResult<UnitObject>
}
