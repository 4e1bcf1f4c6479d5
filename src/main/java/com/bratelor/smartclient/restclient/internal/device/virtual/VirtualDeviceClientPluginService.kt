package com.bratelor.smartclient.restclient.internal.device.virtual

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper

import retrofit2.Response

import retrofit2.http.Body as BodyParam
import retrofit2.http.GET as GetRequest
import retrofit2.http.POST as PostRequest
import retrofit2.http.Query

/**
 * Same endpoints as VirtualDeviceClientService, but bodies stay as raw JSON: list items as
 * JsonElementWrapper, onboarding replies as JsonObject.
 */
internal interface VirtualDeviceClientPluginService {
    @GetRequest("/virtualdevices")
    suspend fun getVirtualDevices(
        @Query("locationId") locationId: String?,
    ): SmartClientResult<Response<InternalPagedResult<JsonElementWrapper>>>

    @PostRequest("/virtualdevices")
    suspend fun onboardVirtualDevice(@BodyParam request: OnboardVirtualDeviceRequest): SmartClientResult<JsonObject>

    /**
     * Prototype onboarding uses its own sub-path; both POSTs send the request object as the body.
     */
    @PostRequest("/virtualdevices/prototypes")
    suspend fun onboardVirtualDeviceFromPrototype(
        @BodyParam request: OnboardVirtualDeviceFromPrototypeRequest
    ): SmartClientResult<JsonObject>
}
