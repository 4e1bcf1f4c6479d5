/*
 * Retrofit interface for device group create, read, update, delete, status and command calls under
 * the relative devicegroups path. Every method suspends and returns its body wrapped in
 * SmartClientResult. Only the list call also keeps the Retrofit Response around a paged result,
 * which is the same shape the category repository hands to the page helper.
 */
package com.bratelor.smartclient.restclient.internal.device.group

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.device.group.request.DeviceGroupRequestBody
import com.bratelor.smartclient.restclient.internal.device.group.request.ExecuteGroupCommandsRequest
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroup
import com.bratelor.smartclient.restclient.model.device.group.status.DeviceGroupStatus
import app.util2.UnitObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface DeviceGroupService {
    @POST("devicegroups")
    suspend fun createDeviceGroup(@Body createDeviceGroupBody: DeviceGroupRequestBody.Create): SmartClientResult<DeviceGroup?>?

    @PUT("devicegroups/{deviceGroupId}")
    suspend fun updateDeviceGroup(
        @Path("deviceGroupId") deviceGroupId: NonBlankValue,
        @Body updateDeviceGroupBody: DeviceGroupRequestBody.Update
    ): SmartClientResult<DeviceGroup?>?

    @GET("devicegroups/{deviceGroupId}/status")
    suspend fun getDeviceGroupStatus(@Path("deviceGroupId") deviceGroupId: NonBlankValue): SmartClientResult<DeviceGroupStatus?>?

    @POST("devicegroups/{deviceGroupId}/commands")
    suspend fun executeDeviceGroupCommands(@Path("deviceGroupId") deviceGroupId: NonBlankValue, @Body executeGroupCommandsRequest: ExecuteGroupCommandsRequest): SmartClientResult<UnitObject?>?

    @GET("devicegroups/{deviceGroupId}")
    suspend fun getDeviceGroup(@Path("deviceGroupId") deviceGroupId: NonBlankValue): SmartClientResult<DeviceGroup?>?

    @DELETE("devicegroups/{deviceGroupId}")
    suspend fun deleteDeviceGroup(@Path("deviceGroupId") deviceGroupId: NonBlankValue): SmartClientResult<UnitObject?>?

    @GET("devicegroups")
    suspend fun getDeviceGroups(@Query("locationId") locationIds: List<String>): SmartClientResult<Response<InternalPagedResult<DeviceGroup>?>?>?
}
