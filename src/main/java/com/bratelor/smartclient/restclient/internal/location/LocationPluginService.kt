package com.bratelor.smartclient.restclient.internal.location

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Interface for the service that provides limited context on the current that the plugin
 * has access to.
 */
@JvmSuppressWildcards
internal interface LocationPluginService {
    /**
     * Gets a location
     *
     * @param locationId the id of the location to fetch
     * @return successful call will return a location
     */
    @GET("locations/{locationId}?allowed=true")
    suspend fun getLocation(
        @Path("locationId") locationId: NonBlankValue
    ): SmartClientResult<JsonObject>
}
