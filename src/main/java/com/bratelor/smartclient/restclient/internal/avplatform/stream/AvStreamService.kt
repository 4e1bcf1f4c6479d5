/*
 * Declares the Retrofit endpoint that announces a planned stream by posting form fields to
 * v1/stream and yields a SmartClientResult wrapping AnnounceStreamResponse.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.stream

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@Suppress("LongParameterList")
internal interface AvStreamService {

    @POST(value = "v1/stream")
    @FormUrlEncoded
    suspend fun announcePlanToStream(
        @Field(value = "source_id") sourceId: String,
        @Field(value = "mode") mode: String? = null,
        @Field(value = "profile") profile: String? = null,
        @Field(value = "sdp") sdp: String? = null
    ): SmartClientResult<AnnounceStreamResponse>
}
