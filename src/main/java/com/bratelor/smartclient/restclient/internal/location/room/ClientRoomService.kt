/*
 * Retrofit interface returning paged, typed Room lists, either for one location or, through
 * getAllRooms, without any location id.
 */
package com.bratelor.smartclient.restclient.internal.location.room

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.location.room.Room
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

internal interface ClientRoomService {

    /**
     * The leading slash makes Retrofit resolve the path from the host root and drop any path the
     * base URL carries, unlike the relative paths in the other room services.
     */
    @GET("/locations/{locationId}/rooms?allowed=true")
    suspend fun getRooms(
        @Path("locationId") locationId: NonBlankValue
    ): SmartClientResult<Response<InternalPagedResult<Room>>>

    @GET("/locations/rooms?allowed=true")
    suspend fun getAllRooms(): SmartClientResult<Response<InternalPagedResult<Room>>>
}
