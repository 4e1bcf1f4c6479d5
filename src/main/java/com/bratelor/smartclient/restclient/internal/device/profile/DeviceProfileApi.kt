/*
 * Declares the Retrofit endpoints for device profiles: get one, list, create, update and delete.
 * All of them are suspend functions returning SmartClientResult. Single-profile paths take the id
 * as NonBlankValue, and list results come back as a raw Response wrapping a paged result.
 */
package com.bratelor.smartclient.restclient.internal.device.profile

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.profile.DeviceProfile
import com.bratelor.smartclient.restclient.model.device.profile.request.CreateDeviceProfileRequest
import com.bratelor.smartclient.restclient.model.device.profile.request.UpdateDeviceProfileRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface DeviceProfileApi {

    @GET(
        "/deviceprofiles/{deviceProfileId}"
    )
    suspend fun getDeviceProfile(
        @Path("deviceProfileId") deviceProfileId: NonBlankValue,
    ): SmartClientResult<DeviceProfile>

    @GET(
        "/deviceprofiles"
    )
    /**
     * Retrofit sends a List query as repeated parameters, so ids a and b become
     * profileId=a&profileId=b, and a null list leaves the parameter out. The Response wrapper
     * keeps the whole HTTP response, not just the body.
     */
    suspend fun getDeviceProfiles(
        @Query("profileId") deviceProfileIds: List<String>? = null,
    ): SmartClientResult<Response<InternalPagedResult<DeviceProfile>>>

    @DELETE(
        "/deviceprofiles/{deviceProfileId}"
    )
    /**
     * No body is read, and the result carries Unit.
     */
    suspend fun deleteDeviceProfile(
        @Path("deviceProfileId") deviceProfileId: NonBlankValue,
    ): SmartClientResult<Unit>

    @POST(
        "/deviceprofiles"
    )
    suspend fun createDeviceProfile(
        @Body body: CreateDeviceProfileRequest,
    ): SmartClientResult<DeviceProfile>

    @PUT(
        "/deviceprofiles/{deviceProfileId}"
    )
    suspend fun updateDeviceProfile(
        @Path("deviceProfileId") deviceProfileId: NonBlankValue,
        @Body body: UpdateDeviceProfileRequest,
    ): SmartClientResult<DeviceProfile>
}
