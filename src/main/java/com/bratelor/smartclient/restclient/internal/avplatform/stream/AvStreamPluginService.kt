package com.bratelor.smartclient.restclient.internal.avplatform.stream

import com.google.gson.JsonObject as i_2
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.avplatform.stream.request.AnnounceStreamOverWebRtcRequest
import com.bratelor.smartclient.restclient.model.avplatform.stream.request.WebRtcStreamingMetrics

import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

internal interface AvStreamPluginService {
    /**
     * mode, profile and sdp default to null, so a caller may send only the source id.
     */
    @o_2("v1/stream")
    @e_2
    suspend fun announcePlanToStream(
        @c_2("source_id") sourceId: String,
        @c_2("mode") mode: String? = null,
        @c_2("profile") profile: String? = null,
        @c_2("sdp") sdp: String? = null,
    ): SmartClientResult<i_2>

    /**
     * The source id goes in a t_2 parameter and the SDP goes in the request object, unlike the
     * plain announce call, which puts every value in c_2 fields.
     */
    @o_2("v1/stream/webrtc")
    suspend fun announcePlanToStreamOverWebRtc(
        @t_2("source_id") sourceId: String,
        @a_2 request: AnnounceStreamOverWebRtcRequest
    ): SmartClientResult<i_2>

    /**
     * Uses the same path as the WebRTC announce. Both ids are needed to name the stream.
     */
    @b_2("v1/stream/webrtc")
    suspend fun deleteWebRtcStreaming(
        @t_2("source_id") sourceId: String,
        @t_2("stream_id") streamId: String
    ): SmartClientResult<Unit>

    @o_2("v1/stream/webrtc/metrics")
    suspend fun sendWebRtcStreamingMetrics(
        @t_2("source_id") sourceId: String,
        @t_2("stream_id") streamId: String,
        @a_2 metrics: WebRtcStreamingMetrics
    ): SmartClientResult<Unit>
}
