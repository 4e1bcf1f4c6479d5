/*
 * Holds a EULA policy's name and version as non-null strings that Gson can map and Java can
 * serialize.
 */
package com.bratelor.smartclient.restclient.model.eula

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EulaPolicyVersion(
    @SerializedName("name")
    val name: String,
    @SerializedName("version")
    val version: String
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1L

    }

}
