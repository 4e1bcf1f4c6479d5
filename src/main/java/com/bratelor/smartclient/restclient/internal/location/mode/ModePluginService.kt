package com.bratelor.smartclient.restclient.internal.location.mode

import com.google.gson.JsonObject as i_2
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathParam

/**
 * Same endpoints as ModeService getModes/getMode, but bodies come back as i_2 rather than mapped
 * mode types.
 */
internal interface ModePluginService {

    @GetRequest("/locations/{locationId}/modes?allowed=true")
    suspend fun getModes(
        @PathParam("locationId") locationId: NonBlankValue
    ): SmartClientResult<i_2>

    @GetRequest("/locations/{locationId}/modes/{modeId}?allowed=true")
    suspend fun getMode(
        @PathParam("locationId") locationId: NonBlankValue,
        @PathParam("modeId") modeId: NonBlankValue,
    ): SmartClientResult<i_2>

}
