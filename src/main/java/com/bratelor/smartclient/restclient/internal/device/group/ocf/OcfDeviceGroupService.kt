/*
 * Declares the Retrofit endpoints for OCF device groups under the ocfdevicegroups path, each
 * returning its outcome as a SmartClientResult. Methods that address a group by path take
 * NonBlankValue ids. The status read and write both POST to the same request endpoint and differ
 * only by body type. Only the list endpoint returns a Retrofit Response around an
 * InternalPagedResult, which is the form the paging helper's lambda yields.
 */
package com.bratelor.smartclient.restclient.internal.device.group.ocf

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.device.group.ocf.request.OcfDeviceGroupRequestBody
import com.bratelor.smartclient.restclient.internal.device.group.request.OcfDeviceGroupRequest
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.group.ocf.OcfDeviceGroup
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface OcfDeviceGroupService {

    @GET("ocfdevicegroups/{deviceGroupId}")
    suspend fun getOcfDeviceGroup(
        @Path("deviceGroupId")
        deviceGroupId: NonBlankValue,
    ): SmartClientResult<OcfDeviceGroup>

    @DELETE("ocfdevicegroups/{deviceGroupId}")
    suspend fun deleteOcfDeviceGroup(
        @Path("deviceGroupId")
        deviceGroupId: NonBlankValue,
    ): SmartClientResult<Unit>

    @POST("ocfdevicegroups")
    suspend fun createOcfDeviceGroup(
        @Body
        createDeviceGroupBody: OcfDeviceGroupRequestBody.Create,
    ): SmartClientResult<OcfDeviceGroup>

    @PUT("ocfdevicegroups/{deviceGroupId}")
    suspend fun updateOcfDeviceGroup(
        @Path("deviceGroupId")
        deviceGroupId: NonBlankValue,
        @Body
        updateDeviceGroupBody: OcfDeviceGroupRequestBody.Update,
    ): SmartClientResult<OcfDeviceGroup>

    @POST("ocfdevicegroups/request")
    suspend fun postOcfDeviceGroupRequest(
        @Body
        ocfDeviceGroupRequest: OcfDeviceGroupRequest.Post,
    ): SmartClientResult<Any>

    /**
     * This is a read that still uses POST, so the group id travels in the body. Retrofit takes the
     * HTTP method from the annotation, not from the function name.
     */
    @POST("ocfdevicegroups/request")
    suspend fun getOcfDeviceGroupRequest(
        @Body
        ocfDeviceGroupRequest: OcfDeviceGroupRequest.Get,
    ): SmartClientResult<Any>

    /**
     * Retrofit repeats a list query parameter once per element and leaves it out when null. For
     * example, locationIds [a, b] gives locationId=a&locationId=b.
     */
    @GET("ocfdevicegroups")
    suspend fun getOcfDeviceGroups(
        @Query("locationId") locationIds: List<String>?,
        @Query("groupType") groupTypes: List<Any>?,
    ): SmartClientResult<Response<InternalPagedResult<OcfDeviceGroup>>>
}
