/*
 * Declares calls for the users of locations: listing them across all locations or for one
 * location, reading one user, and changing a user's access level.
 */
package com.bratelor.smartclient.restclient.internal.location

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.location.response.LocationUsersInternal
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.location.LocationUser
import com.bratelor.smartclient.restclient.model.location.LocationUsers
import com.bratelor.smartclient.restclient.model.location.request.LocationUserAccessLevelRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface ClientV6LocationService {
    /**
     * The two path values pick the user within that location, and the body carries the new access
     * level.
     */
    @PUT("/locations/{locationId}/users/{userId}/access")
    suspend fun updateLocationUserAccessLevel(
        @Path("locationId") locationId: NonBlankValue,
        @Path("userId") userId: NonBlankValue,
        @Body request: LocationUserAccessLevelRequest
    ): SmartClientResult<Unit>

    /**
     * Returns a plain list, with no paging wrapper or Response around it.
     */
    @GET("/locations/users?includeMfuLocations=true")
    suspend fun getAllLocationUsers(): SmartClientResult<List<LocationUsers>>

    /**
     * Yields an internal type rather than the public LocationUsers model.
     */
    @GET("/locations/{locationId}/users?includeMfuLocations=true")
    suspend fun getLocationUsers(@Path("locationId") locationId: NonBlankValue): SmartClientResult<LocationUsersInternal>

    /**
     * The result type is nullable, so a successful call may carry no user.
     */
    @GET("/locations/{locationId}/users/{userId}?includeMfuLocations=true")
    suspend fun getLocationUser(
            @Path("locationId") locationId: NonBlankValue,
            @Path("userId") userId: NonBlankValue
    ): SmartClientResult<LocationUser?>
}
