package com.bratelor.smartclient.restclient.internal.location.mode

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.Body as BodyParam
import retrofit2.http.DELETE as DeleteRequest
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathParam
import retrofit2.http.POST as PostRequest
import retrofit2.http.PUT as PutRequest

/**
 * Every id is passed as NonBlankValue before it is placed in a path. Reads add allowed=true to
 * attach the "allowed" permissions.
 */
internal interface ModeService {

    @GetRequest("/locations/{locationId}/modes?allowed=true")
    suspend fun getModes(
        @PathParam("locationId") locationId: NonBlankValue
    ): SmartClientResult<ModeInternals>

    @GetRequest("/locations/{locationId}/modes/{modeId}?allowed=true")
    suspend fun getMode(
        @PathParam("locationId") locationId: NonBlankValue,
        @PathParam("modeId") modeId: NonBlankValue,
    ): SmartClientResult<ModeInternal>

    /**
     * Returns a single ModeInternal for the mode that is currently active at the location.
     */
    @GetRequest("/locations/{locationId}/modes/current?allowed=true")
    suspend fun getCurrentMode(
        @PathParam("locationId") locationId: NonBlankValue,
    ): SmartClientResult<ModeInternal>

    @PostRequest("locations/{locationId}/modes")
    suspend fun createMode(
        @PathParam("locationId") locationId: NonBlankValue,
        @BodyParam createModeBody: LocationModeBody
    ): SmartClientResult<CreateOrUpdateModeResponse>

    /**
     * Changes which mode is active. The body names the target modeId rather than a new label.
     */
    @PutRequest("/locations/{locationId}/modes/current")
    suspend fun updateCurrentMode(
            @PathParam("locationId") locationId: NonBlankValue,
            @BodyParam changeModeBody: ChangeModeBody
    ): SmartClientResult<CreateOrUpdateModeResponse>

    /**
     * Renames an existing mode. LocationModeBody carries only the label.
     */
    @PutRequest("locations/{locationId}/modes/{modeId}")
    suspend fun updateMode(
        @PathParam("locationId") locationId: NonBlankValue,
        @PathParam("modeId") modeId: NonBlankValue,
        @BodyParam updateModeBody: LocationModeBody
    ): SmartClientResult<CreateOrUpdateModeResponse>

    /**
     * Success carries no payload, only SmartClientResult<Unit>.
     */
    @DeleteRequest("locations/{locationId}/modes/{modeId}")
    suspend fun deleteMode(
        @PathParam("locationId") locationId: NonBlankValue,
        @PathParam("modeId") modeId: NonBlankValue
    ): SmartClientResult<Unit>

}
