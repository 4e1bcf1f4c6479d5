/*
 * Retrofit interface that fetches a location's rooms, always with allowed=true. The rooms stay
 * untyped JSON elements in a paged result, and the Response wrapper keeps the HTTP status and
 * headers within reach.
 */
package com.bratelor.smartclient.restclient.internal.location.room

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

internal interface ClientRoomPluginService {
    @GET("locations/{locationId}/rooms?allowed=true")
    suspend fun getRooms(
        @Path("locationId") locationId: NonBlankValue
    ): SmartClientResult<Response<InternalPagedResult<JsonElementWrapper>>>
}
