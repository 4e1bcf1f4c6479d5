package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.Integration
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Both calls fix includeAllowedActions=true and includeMfuLocations=true in the path, so callers
 * cannot turn them off, and adding them as query parameters would send them twice. In getDevices,
 * several Kotlin names differ from their query keys: capabilityIds is sent as capability,
 * includeHiddenDevices as includeHidden, and exclusiveToHiddenDevices as exclusiveToHidden.
 * locationIds and type are non-null lists. deviceIds and capabilityIds are nullable, as are the
 * Boolean and Int filters.
 */
@JvmSuppressWildcards
internal interface DeviceListApi {

    /**
     * Retrieves devices the specified principal has access to.
     * If no principal id is specified, devices for all locations associated with the principal will be returned.
     *
     * @param locationIds Array of location ids that the specified locations will be retrieved.
     * @param includeUserDevices Include user devices that are not in locations the requester can access.
     * @param excludeLocationDevices Exclude user devices that are not in locations the requester can access.
     * @param capabilityIds You can filter devices by capabilities by using the name of the capability(case-sensitive).
     * @param includeRestricted Includes restricted content.
     * @return the [Response] on success or [SmartClientResult.Failure] otherwise.
     */
    @Suppress("LongParameterList")
    @GET("devices?includeAllowedActions=true&includeMfuLocations=true")
    public suspend fun getDevices(
        @Query("locationId")
        locationIds: List<String>,
        @Query("includeUserDevices")
        includeUserDevices: Boolean,
        @Query("excludeLocationDevices")
        excludeLocationDevices: Boolean,
        @Query("deviceId")
        deviceIds: List<String>?,
        @Query("capability")
        capabilityIds: List<String>?,
        @Query("includeRestricted")
        includeRestricted: Boolean?,
        @Query("accessLevel")
        accessLevel: Int?,
        @Query("includeGroups")
        includeGroups: Boolean?,
        @Query("includeHidden")
        includeHiddenDevices: Boolean?,
        @Query("type")
        type: List<Integration.Type>,
        @Query("exclusiveToHidden")
        exclusiveToHiddenDevices: Boolean?
    ): SmartClientResult<Response<InternalPagedResult<Device>>>

    /**
     * Retrieves a device for the [deviceId] parameter.
     * The requester must have access to the corresponding deviceId.
     *
     * @param deviceId The device's id.
     * @return [Device] model on Success, [SmartClientResult.Failure] otherwise
     */
    @GET("devices/{deviceId}?includeAllowedActions=true&includeMfuLocations=true")
    public suspend fun getDevice(
        @Path("deviceId")
        deviceId: NonBlankValue
    ): SmartClientResult<Device>
}
