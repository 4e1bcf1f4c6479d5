package com.bratelor.smartclient.restclient.internal.location.mode

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathParam

/**
 * Same endpoints as ModeService getModes/getMode, but bodies come back as JsonObject rather than mapped
 * mode types.
 */
internal interface ModePluginService {

    @GetRequest("/locations/{locationId}/modes?allowed=true")
    suspend fun getModes(
        @PathParam("locationId") locationId: NonBlankValue
    ): SmartClientResult<JsonObject>

    @GetRequest("/locations/{locationId}/modes/{modeId}?allowed=true")
    suspend fun getMode(
        @PathParam("locationId") locationId: NonBlankValue,
        @PathParam("modeId") modeId: NonBlankValue,
    ): SmartClientResult<JsonObject>

}
