/*
 * Retrofit interface for the stream plugin endpoints. The plain announce posts form-encoded
 * fields, while the WebRTC calls put the source and stream ids in the query string and send the
 * SDP request or metrics as the request body. Every call is a suspend function that returns a
 * SmartClientResult.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.stream

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.avplatform.stream.request.AnnounceStreamOverWebRtcRequest
import com.bratelor.smartclient.restclient.model.avplatform.stream.request.WebRtcStreamingMetrics

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AvStreamPluginService {
    @POST("v1/stream")
    @FormUrlEncoded
    suspend fun announcePlanToStream(
        @Field("source_id") sourceId: String,
        @Field("mode") mode: String? = null,
        @Field("profile") profile: String? = null,
        @Field("sdp") sdp: String? = null,
    ): SmartClientResult<JsonObject>

    /**
     * The source id goes in a Query parameter and the SDP goes in the request object, unlike the
     * plain announce call, which puts every value in Field fields.
     */
    @POST("v1/stream/webrtc")
    suspend fun announcePlanToStreamOverWebRtc(
        @Query("source_id") sourceId: String,
        @Body request: AnnounceStreamOverWebRtcRequest
    ): SmartClientResult<JsonObject>

    /**
     * The stream is identified only by the two query parameters, and no body is sent.
     */
    @DELETE("v1/stream/webrtc")
    suspend fun deleteWebRtcStreaming(
        @Query("source_id") sourceId: String,
        @Query("stream_id") streamId: String
    ): SmartClientResult<Unit>

    /**
     * Both ids go in the query string and only the metrics object goes in the body.
     */
    @POST("v1/stream/webrtc/metrics")
    suspend fun sendWebRtcStreamingMetrics(
        @Query("source_id") sourceId: String,
        @Query("stream_id") streamId: String,
        @Body metrics: WebRtcStreamingMetrics
    ): SmartClientResult<Unit>
}
