/*
 * Reads the "apps" JSON array into Detail records holding "appId"; the Kotlin names differ from
 * the JSON keys, so the SerializedName strings, not the property names, decide which keys are
 * read.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

internal data class UserOrderedSmartApps(
    @SerializedName("apps")
    val smartApps: List<Detail>
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    internal data class Detail(
        @SerializedName("appId")
        val smartAppId: String
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
