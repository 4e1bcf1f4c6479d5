/*
 * Sealed set of client-id configurations for BrateLor, AuthCode or both; with no @SerializedName
 * on any property, the JSON layout is decided by the adapter factory each subtype names.
 */
package com.bratelor.smartclient.restclient.model.onboarding.device

import com.bratelor.smartclient.restclient.internal.gson.SamsungAccountClientIdsTypeAdapterFactory

import java.io.Serializable

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(SamsungAccountClientIdsTypeAdapterFactory::class)
sealed class SamsungAccountClientIds : Serializable {
    /**
     * BrateLor and AuthCode share fields, but the generated equals also checks the class, so
     * BrateLor("a", emptyList()) never equals AuthCode("a", emptyList()).
     */
    @JsonAdapter(SamsungAccountClientIdsTypeAdapterFactory::class)
    data class BrateLor(
        val clientId: String,
        val scopes: List<Any?>
    ) : SamsungAccountClientIds() {
        private companion object {
            const val serialVersionUID = 1L
        }
    }

    @JsonAdapter(SamsungAccountClientIdsTypeAdapterFactory::class)
    data class AuthCode(
        val clientId: String,
        val scopes: List<Any?>
    ) : SamsungAccountClientIds() {
        private companion object {
            const val serialVersionUID = 1L
        }
    }

    /**
     * Both ids come before both scope lists in the constructor, so positional callers must keep
     * that order.
     */
    @JsonAdapter(SamsungAccountClientIdsTypeAdapterFactory::class)
    data class BrateLorAndAuthCode(
        val clientIdForBrateLor: String,
        val clientIdForAuthCode: String,
        val scopesForBrateLor: List<Any?>,
        val scopesForAuthCode: List<Any?>
    ) : SamsungAccountClientIds() {
        private companion object {
            const val serialVersionUID = 1L
        }
    }

    private companion object {
        const val serialVersionUID = 1L
    }
}
