package com.bratelor.smartclient.restclient.model.pushnotification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One placeholder of a notification's text (such as "%s") and the text that replaces it.
 */
data class Replacement(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
