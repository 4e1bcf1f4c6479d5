/*
 * Request body for WebRTC stream announcements, carrying a single SDP string.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.stream.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson writes this as a JSON object with one "sdp" key.
 */
internal data class AnnounceStreamOverWebRtcRequest(
    @SerializedName(value = "sdp") val sdp: String
) : Serializable {

    companion object {

        /**
         * The name must be exactly serialVersionUID for Java serialization to use it, hence the
         * suppression.
         */
        @Suppress("ConstPropertyName")
        private const val serialVersionUID = 1L
    }
}
