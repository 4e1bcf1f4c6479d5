/*
 * Declares calls that fetch either one location or the paged list of locations the user may
 * access.
 */
package com.bratelor.smartclient.restclient.internal.location

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.location.Location
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

@JvmSuppressWildcards
internal interface ClientV5LocationService {
    /**
     * Without a leading slash, this path is resolved relative to the base URL's path.
     */
    @GET("locations/{locationId}?allowed=true")
    suspend fun getLocation(@Path("locationId") locationId: NonBlankValue): SmartClientResult<Location>

    /**
     * Wraps the paged result in Response, so callers can read headers and status as well as the
     * body; the leading slash resolves from the host root.
     */
    @GET("/locations?allowed=true&includeMfuLocations=true")
    suspend fun getLocations(): SmartClientResult<Response<InternalPagedResult<Location>>>
}
