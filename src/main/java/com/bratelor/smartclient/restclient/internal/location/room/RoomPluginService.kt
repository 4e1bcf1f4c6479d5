/*
 * Retrofit interface for creating and fetching a single room, with the body returned as a raw Gson
 * JsonObject rather than a typed model. Its paths and its allowed=true query on reads match the
 * typed public room service.
 */
package com.bratelor.smartclient.restclient.internal.location.room

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface RoomPluginService {

    /**
     * Like the typed createRoom, this call sends no allowed query.
     */
    @POST("locations/{locationId}/rooms")
    suspend fun createRoom(
        @Path("locationId") locationId: NonBlankValue,
        @Body roomRequest: RoomRequest
    ): SmartClientResult<JsonObject>

    @GET("locations/{locationId}/rooms/{roomId}?allowed=true")
    suspend fun getRoom(
        @Path("locationId") locationId: NonBlankValue,
        @Path("roomId") roomId: NonBlankValue
    ): SmartClientResult<JsonObject>
}
