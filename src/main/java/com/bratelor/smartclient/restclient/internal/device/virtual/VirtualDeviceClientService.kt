/*
 * Declares the same virtual device endpoints as VirtualDeviceClientPluginService, but the
 * responses are parsed into Device models. SuspendingVirtualDeviceRepository passes
 * getVirtualDevices to its paging helper to collect every page of the list. Each onboarding call
 * returns one Device.
 */
package com.bratelor.smartclient.restclient.internal.device.virtual

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface VirtualDeviceClientService {
    @GET("/virtualdevices")
    suspend fun getVirtualDevices(
        @Query("locationId") locationId: String,
    ): SmartClientResult<Response<InternalPagedResult<Device>>>

    @POST("/virtualdevices")
    suspend fun onboardVirtualDevice(@Body request: OnboardVirtualDeviceRequest): SmartClientResult<Device>

    @POST("/virtualdevices/prototypes")
    suspend fun onboardVirtualDeviceFromPrototype(
        @Body request: OnboardVirtualDeviceFromPrototypeRequest
    ): SmartClientResult<Device>
}
