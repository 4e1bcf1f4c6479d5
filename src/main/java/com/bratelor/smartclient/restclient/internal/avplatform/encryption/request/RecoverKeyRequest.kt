/*
 * Request body holding only a payload, which Gson writes under "payload" with four string fields.
 * The device ID, nonce, signature and certificate are all plain Strings, so any encoding of them
 * must happen before construction.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.encryption.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Unlike GenerateNonceRequest, this is a plain class with no generated equals, hashCode or copy;
 * only its payload is a data class.
 */
internal class RecoverKeyRequest(
    @SerializedName("payload")
    val payload: RecoverKeyPayload
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Expect four fields in the payload object
     */
    internal data class RecoverKeyPayload(
        @SerializedName("device_id")
        val deviceId: String,

        @SerializedName("nonce")
        val encodedNonce: String,

        @SerializedName("signature")
        val encodedSignature: String,

        @SerializedName("certificate")
        val encodedCertificate: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
