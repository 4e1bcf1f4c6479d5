package com.bratelor.smartclient.restclient.internal.location.mode

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Same endpoints as ModeService getModes/getMode, but bodies come back as JsonObject rather than mapped
 * mode types.
 */
internal interface ModePluginService {

    @GET("/locations/{locationId}/modes?allowed=true")
    suspend fun getModes(
        @Path("locationId") locationId: NonBlankValue
    ): SmartClientResult<JsonObject>

    @GET("/locations/{locationId}/modes/{modeId}?allowed=true")
    suspend fun getMode(
        @Path("locationId") locationId: NonBlankValue,
        @Path("modeId") modeId: NonBlankValue,
    ): SmartClientResult<JsonObject>

}
