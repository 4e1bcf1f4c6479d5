package com.bratelor.smartclient.restclient.internal.core.response.common

import com.google.gson.JsonElement
import java.io.Serializable

/**
 * Data related to the URL and Request being used.
 */
data class RequestData(
    val url: String,
    val headers: Map<String, String>,
    val method: String = "GET",
    @Transient val body: JsonElement? = null
) : Serializable {

    /**
     * Fixed version id so serialized instances stay readable while the fields keep the same
     * layout.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
