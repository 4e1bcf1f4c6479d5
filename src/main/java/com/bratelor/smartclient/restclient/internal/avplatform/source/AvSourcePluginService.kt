/*
 * Declares the Retrofit endpoint GET v2/sources with five nullable filters mapped to query
 * parameters; Retrofit leaves out any query parameter whose argument is null, and the body comes
 * back as a raw Gson JsonObject.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.source

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.GET
import retrofit2.http.Query

internal interface AvSourcePluginService {
    @GET("v2/sources")
    suspend fun getSources(
        @Query("location") locationId: String?,
        @Query("max") resultsPerPage: Int?,
        @Query("page") page: Int?,
        @Query("serial_number") serialNumber: String?,
        @Query("archived") isArchived: Boolean?
    ): SmartClientResult<JsonObject>
}
