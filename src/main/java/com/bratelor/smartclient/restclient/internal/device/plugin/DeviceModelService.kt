package com.bratelor.smartclient.restclient.internal.device.plugin

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import retrofit2.Response
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

internal interface DeviceModelService {
    /**
     * The path already fixes includeAllowedActions and includeMfuLocations to true, so every
     * listing request carries them. The full Response is returned so the paging helper in
     * SuspendingDevicePluginRepository can use it.
     */
    @f_2("devices?includeAllowedActions=true&includeMfuLocations=true")
    suspend fun getDevices(
        @t_2("locationId") locationIds: List<String>,
        @t_2("includeUserDevices") includeUserDevices: Boolean,
        @t_2("excludeLocationDevices") excludeLocationDevices: Boolean,
        @t_2("deviceId") deviceIds: List<String>,
        @t_2("capability") capabilityIds: List<String>,
        @t_2("includeRestricted") includeRestricted: Boolean?,
        @t_2("accessLevel") accessLevel: Int?,
        @t_2("includeGroups") includeGroups: Boolean?,
        @t_2("includeHidden") includeHiddenDevices: Boolean?,
        @t_2("type") type: List<Integration.Type>,
        @t_2("exclusiveToHidden") exclusiveToHiddenDevices: Boolean?,
    ): SmartClientResult<Response<InternalPagedResult<JsonElementWrapper>>>

    /**
     * Uses the same two fixed flags as getDevices. The id is a NonBlankValue, so it is never
     * blank.
     */
    @f_2("devices/{deviceId}?includeAllowedActions=true&includeMfuLocations=true")
    suspend fun getDevice(@s_2("deviceId") deviceId: NonBlankValue): SmartClientResult<JsonObject>
}
