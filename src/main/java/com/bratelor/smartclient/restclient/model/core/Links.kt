/*
 * Holds the next and previous links of a response. Either link may be missing from the JSON, and
 * each defaults to null.
 */
package com.bratelor.smartclient.restclient.model.core

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Resource specific Links associated with the call.
 */
data class Links @JvmOverloads constructor(
    @SerializedName("next") val next: Link? = null,
    @SerializedName("previous") val previous: Link? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
