/*
 * Declares a single call that reads the users of one location, with includeMfuLocations set to
 * true, parsed into the internal users type.
 */
package com.bratelor.smartclient.restclient.internal.location

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.location.response.LocationUsersInternal
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Keeps the generic return type exact for Retrofit's reflection.
 */
@JvmSuppressWildcards
internal interface PublicClientLocationService {

    /**
     * Fetches all of the user roles for a specific location
     */
    @GET("/locations/{locationId}/users?includeMfuLocations=true")
    suspend fun getLocationUsers(@Path("locationId") locationId: NonBlankValue): SmartClientResult<LocationUsersInternal>
}
