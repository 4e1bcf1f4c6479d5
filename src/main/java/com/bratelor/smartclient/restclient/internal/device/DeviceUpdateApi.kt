package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.response.UpdateDeviceResponse
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.request.UpdateDeviceRequest
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.PUT

/**
 * PUT sends the whole UpdateDeviceRequest as the body. The reply is an UpdateDeviceResponse, not a
 * Device. Unlike getDevice, the path carries no query flags.
 */
internal interface DeviceUpdateApi {

    /**
     * Updates a device with the latest settings.
     *
     * @param deviceId The (non-null/non-empty) id of the device.
     * @param updateDeviceRequest The update to apply.
     * @return [UpdateDeviceResponse] on success, [SmartClientResult.Failure] otherwise.
     */
    @PUT("devices/{deviceId}")
    public suspend fun updateDevice(
        @Path("deviceId")
        deviceId: NonBlankValue,
        @Body
        updateDeviceRequest: UpdateDeviceRequest
    ): SmartClientResult<UpdateDeviceResponse>
}
