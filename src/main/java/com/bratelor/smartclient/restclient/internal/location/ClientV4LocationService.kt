/*
 * Declares one call that removes users from a location by sending a list of user requests with PUT
 * to the users path.
 */
package com.bratelor.smartclient.restclient.internal.location

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.location.request.LocationUserRequest
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Needed so the List body keeps its exact element type when Retrofit reads it by reflection.
 */
@JvmSuppressWildcards
internal interface ClientV4LocationService {
    @PUT("/locations/{locationId}/users")
    suspend fun removeLocationUsers(
        @Path("locationId") locationId: NonBlankValue,
        @Body request: List<LocationUserRequest>
    ): SmartClientResult<Unit>
}
