/*
 * Models a stream record read from JSON. Gson maps each snake_case key to a camelCase property
 * through @SerializedName, and the nested profile is a StreamProfile.
 */
package com.bratelor.smartclient.restclient.model.avplatform.stream

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Default(key = "sdp", json = "[]")
data class Stream(
        @SerializedName("source_id") val sourceId: String,
        @SerializedName("modified") val modified: String,
        @SerializedName("client_id") val clientId: String,
        @SerializedName("user_id") val userId: String,
        @SerializedName("event_log") val eventLog: List<Any>,
        @SerializedName("mode") val mode: String,
        @SerializedName("sdp") val sdp: List<String>,
        @SerializedName("profile") val profile: StreamProfile,
        @SerializedName("id") val id: String,
        @SerializedName("created") val created: String,
        @SerializedName("running") val running: Boolean,
        @SerializedName("gateway_url") val gatewayUrl: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
