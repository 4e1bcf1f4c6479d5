package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.request.UpdateDeviceIconGroupRequest
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.Body as BodyParam
import retrofit2.http.Path as PathParam
import retrofit2.http.PUT as PutRequest

/**
 * deviceId takes a NonBlankValue rather than a String, so callers must wrap the id before it fills
 * the {deviceId} segment. Success carries no body, only Unit.
 */
internal interface DeviceIconApi {
    /**
     * Updates a device's icon group.
     *
     * @param deviceId The device id.
     * @param request The [UpdateDeviceIconGroupRequest] with the icon groups the device will be updated to use.
     */
    @PutRequest("devices/{deviceId}/icon")
    suspend fun updateDeviceIconGroup(
        @PathParam("deviceId") deviceId: NonBlankValue,
        @BodyParam request: UpdateDeviceIconGroupRequest
    ): SmartClientResult<Unit>
}
