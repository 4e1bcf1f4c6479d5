/*
 * Gson model for two client ids and their scope lists, each mapped from a JSON key that differs
 * from its Kotlin name; it is also Java-serializable.
 */
package com.bratelor.smartclient.restclient.internal.onboarding.device

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Pairs each scope key with the JSON "[]", for the two non-null list fields.
 */
@Default.Container(
    Default(key = "brateLorScopes", json = "[]"), Default(key = "additionalAuthCodeScopes", json = "[]")
)
data class InternalSamsungAccountClientIds(
    @SerializedName("brateLor")
    val clientIdForBrateLor: String? = null,
    @SerializedName("additionalAuthCode")
    val clientIdForAuthCode: String? = null,
    @SerializedName("brateLorScopes")
    val scopesForBrateLor: List<Any?>,
    @SerializedName("additionalAuthCodeScopes")
    val scopesForAuthCode: List<Any?>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
