/*
 * Names a stream profile and lists its SDP lines. It sits nested inside Stream and uses the same
 * JSON name mapping.
 */
package com.bratelor.smartclient.restclient.model.avplatform.stream

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Default(key = "sdp", json = "[]")
data class StreamProfile(
        @SerializedName("name") val name: String,
        @SerializedName("sdp") val sdp: List<String>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
