/*
 * Reads the "scenes" JSON array into a list of Detail records, each carrying only the "sceneId"
 * string; both levels are Java-serializable with a fixed version UID.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

internal data class UserOrderedScenes(
    @SerializedName("scenes")
    val scenes: List<Detail>
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    internal data class Detail(
        @SerializedName("sceneId")
        val sceneId: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
