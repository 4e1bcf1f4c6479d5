package com.bratelor.smartclient.restclient.internal.location

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API for the plugin devices to be able to get Client information
 */
@JvmSuppressWildcards
internal interface ClientLocationPluginService {

    /**
     * Fetches all of the user roles for a specific location
     */
    @GET("/locations/{locationId}/users?includeMfuLocations=true")
    suspend fun getLocationUsers(@Path("locationId") locationId: NonBlankValue): SmartClientResult<JsonObject>
}
