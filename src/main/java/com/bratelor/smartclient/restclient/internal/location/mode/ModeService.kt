/*
 * Retrofit interface for per-location mode operations. The reads decode into ModeInternals or
 * ModeInternal. Create and both updates decode into CreateOrUpdateModeResponse, and delete yields
 * Unit. Every ID is passed as a NonBlankValue path segment.
 */
package com.bratelor.smartclient.restclient.internal.location.mode

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface ModeService {

    @GET("/locations/{locationId}/modes?allowed=true")
    suspend fun getModes(
        @Path("locationId") locationId: NonBlankValue
    ): SmartClientResult<ModeInternals>

    @GET("/locations/{locationId}/modes/{modeId}?allowed=true")
    suspend fun getMode(
        @Path("locationId") locationId: NonBlankValue,
        @Path("modeId") modeId: NonBlankValue,
    ): SmartClientResult<ModeInternal>

    @GET("/locations/{locationId}/modes/current?allowed=true")
    suspend fun getCurrentMode(
        @Path("locationId") locationId: NonBlankValue,
    ): SmartClientResult<ModeInternal>

    /**
     * This path has no leading slash, unlike the GET paths. Retrofit therefore resolves it
     * relative to the base URL's path instead of from the host root. The same holds for updateMode
     * and deleteMode.
     */
    @POST("locations/{locationId}/modes")
    suspend fun createMode(
        @Path("locationId") locationId: NonBlankValue,
        @Body createModeBody: LocationModeBody
    ): SmartClientResult<CreateOrUpdateModeResponse>

    /**
     * Unlike updateMode, this sends ChangeModeBody, so the body holds a mode ID rather than a
     * label.
     */
    @PUT("/locations/{locationId}/modes/current")
    suspend fun updateCurrentMode(
            @Path("locationId") locationId: NonBlankValue,
            @Body changeModeBody: ChangeModeBody
    ): SmartClientResult<CreateOrUpdateModeResponse>

    @PUT("locations/{locationId}/modes/{modeId}")
    suspend fun updateMode(
        @Path("locationId") locationId: NonBlankValue,
        @Path("modeId") modeId: NonBlankValue,
        @Body updateModeBody: LocationModeBody
    ): SmartClientResult<CreateOrUpdateModeResponse>

    @DELETE("locations/{locationId}/modes/{modeId}")
    suspend fun deleteMode(
        @Path("locationId") locationId: NonBlankValue,
        @Path("modeId") modeId: NonBlankValue
    ): SmartClientResult<Unit>

}
