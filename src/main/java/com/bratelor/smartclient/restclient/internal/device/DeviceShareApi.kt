package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.request.DeviceShareRequest
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * PATCH applies deviceShareRequest to the device's sharing, so one call both grants and removes
 * access. Success carries no body.
 */
internal interface DeviceShareApi {
    /**
     * Shares a device with other principals or removes their access to it.
     *
     * @param deviceId The devices id
     * @param deviceShareRequest The request which contains the access details to apply.
     * @return [Unit] on Success or [SmartClientResult.Failure] otherwise.
     */
    @PATCH("devices/{deviceId}/share")
    suspend fun shareDevice(
        @Path("deviceId")
        deviceId: NonBlankValue,
        @Body
        deviceShareRequest: DeviceShareRequest
    ): SmartClientResult<Unit>
}
