/*
 * Declares the Retrofit endpoints for BLE devices under the /miniature path, where each method
 * suspends and wraps its reply in SmartClientResult. SuspendingProtectedBleDeviceRepository is the
 * caller that shapes the arguments and unpacks the responses.
 */
package com.bratelor.smartclient.restclient.internal.device.ble

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.ble.request.CreateBleDeviceEventsRequest
import com.bratelor.smartclient.restclient.internal.device.ble.response.BleAccessoriesResponse
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.ble.request.CreateBleDeviceRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BleDeviceService {

    @POST("/miniature/mobile")
    suspend fun createBleDevice(@Body request: CreateBleDeviceRequest): SmartClientResult<Unit>

    /**
     * The device id is inserted into the path as a NonBlankValue, which the repository builds from
     * a plain string before calling.
     */
    @POST("/miniature/{deviceId}/events")
    suspend fun postBleDeviceEvents(
        @Path("deviceId") deviceId: NonBlankValue,
        @Body request: CreateBleDeviceEventsRequest
    ): SmartClientResult<Unit>

    @GET("/miniature/peripheral")
    suspend fun getBleAccessories(): SmartClientResult<BleAccessoriesResponse>

    /**
     * Retrofit repeats the profileId parameter once per list element, so [a, b] becomes
     * profileId=a&profileId=b.
     */
    @GET("/miniature/configure")
    suspend fun getBleConfigurations(
        @Query("profileId") profileIds: List<String>
    ): SmartClientResult<List<BleDeviceConfiguration>>
}
