/*
 * Names the source to announce a stream for, with optional profile and SDP; mode falls back to
 * "view".
 */
package com.bratelor.smartclient.restclient.model.avplatform.stream

import java.io.Serializable

data class AnnounceStreamRequest(
        val sourceId: String,
        val profile: String? = null,
        val sdp: String? = null,
        val mode: String = "view"
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
