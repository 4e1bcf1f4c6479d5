package com.bratelor.smartclient.restclient.internal.location

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.PatchLocationRequestInternal
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.location.response.CreateOrUpdateLocationResponse
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.LocationInfo
import com.bratelor.smartclient.restclient.model.location.LocationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Interface for the public service that provides locations and the current user has access to
 */
@JvmSuppressWildcards
internal interface PublicLocationService {
    /**
     * Gets a location
     *
     * @param locationId the id of the location to fetch
     * @return successful call will return a location
     */
    @GET("locations/{locationId}?allowed=true")
    suspend fun getLocation(
        @Path("locationId") locationId: NonBlankValue
    ): SmartClientResult<Location>

    /**
     * Retrieves the location info that the user has access to
     *
     * @return paged list of location info
     */
    @GET("locations?allowed=true")
    suspend fun getLocationInfos(): SmartClientResult<Response<InternalPagedResult<LocationInfo>>>

    /**
     * Deletes the specified location
     */
    @DELETE("locations/{locationId}")
    suspend fun deleteLocation(
        @Path("locationId") locationId: NonBlankValue,
    ): SmartClientResult<Unit>

    /**
     * Updates the specified location
     *
     * @param locationId ID of the location to update
     * @param updateLocationRequest The request object to update the location
     * @return If successful, this will return a [CreateOrUpdateLocationResponse] object
     */
    @PUT("locations/{locationId}")
    suspend fun updateLocation(
        @Path("locationId") locationId: NonBlankValue,
        @Body updateLocationRequest: LocationRequest.Update,
    ): SmartClientResult<CreateOrUpdateLocationResponse>

    /**
     * Patch call to update an existing Location.
     */
    @PATCH("locations/{locationId}")
    suspend fun patchLocation(
        @Path("locationId") locationId: NonBlankValue,
        @Body patchLocationRequest: PatchLocationRequestInternal
    ): SmartClientResult<Location>

    /**
     * Create a location for user.
     */
    @POST("locations")
    suspend fun createPersonalLocation(
        @Body createLocationRequest: LocationRequest.CreatePersonal
    ): SmartClientResult<CreateOrUpdateLocationResponse>

    /**
     * Create a location.
     */
    @POST("locations")
    suspend fun createLocation(
        @Body createLocationRequest: LocationRequest.Create
    ): SmartClientResult<CreateOrUpdateLocationResponse>

    /**
     * Create a location for a location group.
     */
    @POST("locations")
    suspend fun createLocationForLocationGroup(
        @Body createLocationRequest: LocationRequest.CreateForLocationGroup
    ): SmartClientResult<CreateOrUpdateLocationResponse>

    /**
     * Get the location limit for user.
     */
    @GET("locations/perUserLimit")
    suspend fun getLocationLimit(): SmartClientResult<Any>

    /**
     * Get the room limit for location.
     */
    @GET("locations/{locationId}/roomLimit")
    suspend fun getLocationRoomLimit(
        @Path("locationId") locationId: NonBlankValue
    ): SmartClientResult<Any>
}
