/*
 * Declares the Retrofit calls used to fetch follow-up pages. @Url passes the full next-page URL,
 * and @HeaderMap supplies the replayed headers. Each call yields the raw Response of a JsonObject
 * inside SmartClientResult, so callers can check the status and read the sent request.
 */
package com.bratelor.smartclient.restclient.internal.core

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.Response

/**
 * The `PagedRequestService` interface defines methods for making paged requests to retrieve data.
 *
 */
internal interface PagedRequestService {
    @GET
    suspend fun getPage(
        @Url nextPageUrl: String,
        @HeaderMap headers: Map<String, String>,
    ): SmartClientResult<Response<JsonObject>>

    /**
     * Used for a POST whose previous request had no body.
     */
    @POST
    suspend fun postPageWithoutBody(
        @Url nextPageUrl: String,
        @HeaderMap headers: Map<String, String>,
    ): SmartClientResult<Response<JsonObject>>

    @POST
    suspend fun postPage(
        @Url nextPageUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonElement,
    ): SmartClientResult<Response<JsonObject>>
}
