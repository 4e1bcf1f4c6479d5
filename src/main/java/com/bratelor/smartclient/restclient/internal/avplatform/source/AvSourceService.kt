/*
 * Declares the Retrofit suspend calls behind the source operations: create, read by id, delete and
 * patch under v1/source, a certificate lookup under v1/source/cert, and a paged listing under
 * v2/sources. Every call returns a SmartClientResult, and a single source is picked by the
 * source_id query parameter rather than a path segment.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.source

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.avplatform.source.SourceRegistrationForm
import com.bratelor.smartclient.restclient.model.avplatform.source.UpdateSourceRequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AvSourceService {

    @POST("v1/source")
    suspend fun createSource(@Body sourceRegistrationForm: SourceRegistrationForm): SmartClientResult<SourceResponse>

    /**
     * The response carries no body of interest, so it is typed Unit.
     */
    @DELETE("v1/source")
    suspend fun deleteSource(@Query("source_id") sourceId: String): SmartClientResult<Unit>

    @GET("v1/source")
    suspend fun getSourceById(@Query("source_id") sourceId: String): SmartClientResult<SourceResponse>

    /**
     * The partner argument goes out under the query name mfgr; the result is typed Any, so no
     * response shape is imposed.
     */
    @GET("v1/source/cert")
    suspend fun getSourceCert(@Query("mfgr") partner: String, @Query("serial_number") serialNumber: String): SmartClientResult<Any>

    /**
     * Same endpoint and null-dropping filters as AvSourcePluginService.getSources, but here the
     * body is typed Any instead of JsonObject.
     */
    @GET("v2/sources")
    suspend fun getSources(
        @Query("location") locationId: String?,
        @Query("max") resultsPerPage: Int?,
        @Query("page") page: Int?,
        @Query("serial_number") serialNumber: String?,
        @Query("archived") isArchived: Boolean?
    ): SmartClientResult<Any>

    /**
     * The id travels as a query parameter, while the changes go in the PATCH body.
     */
    @PATCH("v1/source")
    suspend fun updateSource(
        @Query("source_id") sourceId: String,
        @Body body: UpdateSourceRequestBody
    ): SmartClientResult<SourceResponse>
}
