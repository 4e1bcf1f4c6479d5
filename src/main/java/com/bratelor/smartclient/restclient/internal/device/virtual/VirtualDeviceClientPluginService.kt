/*
 * Declares the Retrofit endpoints for virtual devices that return raw gson instead of typed
 * models. The list endpoint returns one page as an InternalPagedResult wrapped in a Retrofit
 * Response, and SuspendingVirtualDevicePluginRepository collects every page through its paging
 * helper. Both onboarding endpoints return a JsonObject.
 */
package com.bratelor.smartclient.restclient.internal.device.virtual

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface VirtualDeviceClientPluginService {
    @GET("/virtualdevices")
    suspend fun getVirtualDevices(
        @Query("locationId") locationId: String?,
    ): SmartClientResult<Response<InternalPagedResult<JsonElementWrapper>>>

    @POST("/virtualdevices")
    suspend fun onboardVirtualDevice(@Body request: OnboardVirtualDeviceRequest): SmartClientResult<JsonObject>

    /**
     * This posts to the prototypes sub-path under /virtualdevices and sends a request body that is
     * based on a prototype.
     */
    @POST("/virtualdevices/prototypes")
    suspend fun onboardVirtualDeviceFromPrototype(
        @Body request: OnboardVirtualDeviceFromPrototypeRequest
    ): SmartClientResult<JsonObject>
}
