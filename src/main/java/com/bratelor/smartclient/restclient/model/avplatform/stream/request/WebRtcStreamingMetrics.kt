/*
 * Reports the outcome and timeline of one WebRTC streaming session under snake_case JSON keys.
 * Time points are kept as seconds in Doubles, while duration stays in milliseconds and the packet
 * count is an Int. The secondary constructor takes Joda DateTime values, converts each one to
 * fractional seconds and then delegates to the primary constructor. The nested enums fix the wire
 * strings used for the status and for the ICE candidate types.
 */
package com.bratelor.smartclient.restclient.model.avplatform.stream.request

import java.io.Serializable

import org.joda.time.DateTime

import com.google.gson.annotations.SerializedName

/**
 * The underscore-prefixed properties hold raw seconds as sent. result goes out under the status
 * key and framesCount under pkt_count.
 */
data class WebRtcStreamingMetrics(
        @SerializedName("status") val result: Result,
        @SerializedName("start") val _startedTimeSeconds: Double, // seconds - yes, this is seconds
        @SerializedName("player_ice_type") val playerIceType: IceType? = null,
        @SerializedName("device_ice_type") val sourceIceType: IceType? = null,
        @SerializedName("sdp_offer") val _sdpOfferSentTimeSeconds: Double? = null, // seconds - yes, this is seconds
        @SerializedName("sdp_answer") val _sdpAnswerSentTimeSeconds: Double? = null, // seconds - yes, this is seconds
        @SerializedName("connected") val _connectedTimeSeconds: Double? = null, // seconds - yes, this is seconds
        @SerializedName("disconnected") val _disconnectedTimeSeconds: Double? = null, // seconds - yes, this is seconds
        @SerializedName("first_render") val _firstFrameRenderedTimeSeconds: Double? = null, // seconds - yes, this is seconds
        @SerializedName("final_pkt") val _lastFrameRenderedTimeSeconds: Double? = null, // seconds - yes, this is seconds
        @SerializedName("duration") val durationMillis: Int? = null,
        @SerializedName("pkt_count") val framesCount: Int? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    enum class Result {
        @SerializedName("fail")
        FAILURE,
        @SerializedName("success")
        SUCCESS
    }

    /**
     * These are the ICE candidate types, written with their short codes host, prflx, relay and
     * srflx.
     */
    enum class IceType {
        @SerializedName("host")
        HOST,
        @SerializedName("prflx")
        PEER_REFLEXIVE,
        @SerializedName("relay")
        RELAY,
        @SerializedName("srflx")
        SERVER_REFLEXIVE
    }

    /**
     * Each DateTime becomes millis / 1000.0, which keeps fractions, so 1500 ms becomes 1.5. Null
     * times stay null through ?.run, and durationMillis and framesCount pass through unchanged.
     */
    @Suppress("LongParameterList")
    constructor(
            result: Result,
            startedTime: DateTime,
            playerIceType: IceType? = null,
            sourceIceType: IceType? = null,
            sdpOfferSentTime: DateTime? = null,
            sdpAnswerSentTime: DateTime? = null,
            connectedTime: DateTime? = null,
            disconnectedTime: DateTime? = null,
            firstFrameRenderedTime: DateTime? = null,
            lastFrameRenderedTime: DateTime? = null,
            durationMillis: Int? = null,
            framesCount: Int? = null
    ) : this(
            result,
            startedTime.millis / 1000.0,
            playerIceType,
            sourceIceType,
            sdpOfferSentTime?.run { millis / 1000.0 },
            sdpAnswerSentTime?.run { millis / 1000.0 },
            connectedTime?.run { millis / 1000.0 },
            disconnectedTime?.run { millis / 1000.0 },
            firstFrameRenderedTime?.run { millis / 1000.0 },
            lastFrameRenderedTime?.run { millis / 1000.0 },
            durationMillis,
            framesCount
    )
}
