/*
 * Request body that Gson writes under the keys given in @SerializedName: name and origin default
 * to fixed strings, and the payload wraps a single device ID.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.encryption.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

internal data class GenerateNonceRequest(
    @SerializedName("name")
    val name: String = "generate_nonce",

    @SerializedName("origin")
    val origin: String = "client",

    @SerializedName("payload")
    val payload: Payload
) : Serializable {

    companion object {
        /**
         * Fixed at 1 so Java serialization of this class stays compatible until its field layout
         * changes; Payload keeps its own UID in the same way.
         */
        private const val serialVersionUID = 1L
    }

    /**
     * One field is expected in the payload object
     */
    internal data class Payload(
        @SerializedName("device_id")
        val deviceId: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
