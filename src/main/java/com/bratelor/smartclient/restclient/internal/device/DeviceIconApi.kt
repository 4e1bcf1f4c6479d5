package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.request.UpdateDeviceIconGroupRequest
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.PUT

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
    @PUT("devices/{deviceId}/icon")
    suspend fun updateDeviceIconGroup(
        @Path("deviceId") deviceId: NonBlankValue,
        @Body request: UpdateDeviceIconGroupRequest
    ): SmartClientResult<Unit>
}
