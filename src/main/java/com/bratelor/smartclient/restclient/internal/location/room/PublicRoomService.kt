/*
 * Retrofit interface that reads, creates, updates and deletes rooms and changes device membership
 * within a location. Every call suspends and takes its ids as NonBlankValue path segments. Reads
 * send allowed=true and writes do not. Create and update share the RoomRequest body and the
 * CreateOrUpdateRoomResponse result. Delete and the device changes return Unit, so they report
 * only success or failure.
 */
package com.bratelor.smartclient.restclient.internal.location.room

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.location.room.model.AddDevicesToRoomRequest
import com.bratelor.smartclient.restclient.internal.location.room.model.CreateOrUpdateRoomResponse
import com.bratelor.smartclient.restclient.internal.location.room.model.DeleteDevicesFromRoomRequest
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.location.room.Room
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface PublicRoomService {
    /**
     * Unlike getRoom, the list call keeps the Response wrapper around the paged result.
     */
    @GET("locations/{locationId}/rooms?allowed=true")
    suspend fun getRooms(
        @Path("locationId") locationId: NonBlankValue
    ): SmartClientResult<Response<InternalPagedResult<Room>>>

    @GET("locations/{locationId}/rooms/{roomId}?allowed=true")
    suspend fun getRoom(
        @Path("locationId") locationId: NonBlankValue,
        @Path("roomId") roomId: NonBlankValue
    ): SmartClientResult<Room>

    @POST("locations/{locationId}/rooms")
    suspend fun createRoom(
        @Path("locationId") locationId: NonBlankValue,
        @Body roomRequest: RoomRequest
    ): SmartClientResult<CreateOrUpdateRoomResponse>

    @PUT("locations/{locationId}/rooms/{roomId}")
    suspend fun updateRoom(
        @Path("locationId") locationId: NonBlankValue,
        @Path("roomId") roomId: NonBlankValue,
        @Body roomRequest: RoomRequest
    ): SmartClientResult<CreateOrUpdateRoomResponse>

    @DELETE("locations/{locationId}/rooms/{roomId}")
    suspend fun deleteRoom(
        @Path("locationId") locationId: NonBlankValue,
        @Path("roomId") roomId: NonBlankValue
    ): SmartClientResult<Unit>

    /**
     * Adding and removing devices use the same devices path; only the HTTP method and the request
     * type differ.
     */
    @PUT("locations/{locationId}/rooms/{roomId}/devices")
    suspend fun addDevicesToRoom(
        @Path("locationId") locationId: NonBlankValue,
        @Path("roomId") roomId: NonBlankValue,
        @Body request: AddDevicesToRoomRequest
    ): SmartClientResult<Unit>

    @HTTP(
        method = "DELETE",
        path = "locations/{locationId}/rooms/{roomId}/devices",
        hasBody = true
    )
    suspend fun deleteDevicesFromRoom(
        @Path("locationId") locationId: NonBlankValue,
        @Path("roomId") roomId: NonBlankValue,
        @Body request: DeleteDevicesFromRoomRequest
    ): SmartClientResult<Unit>
}
