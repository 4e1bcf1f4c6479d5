/*
 * Gives the principal of an intelligence context as one of four subtypes, and each subtype holds a
 * single id read from the JSON key "principalId". The subtype itself is picked by the
 * "principalType" mapping in IntelligenceContextPrincipal_PolymorphicDataContainer, so all four
 * share one field name.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class IntelligenceContextPrincipal : Serializable {
    data class User(
        @SerializedName("principalId")
        val userId: String
    ) : IntelligenceContextPrincipal() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class Location(
        @SerializedName("principalId")
        val locationId: String
    ) : IntelligenceContextPrincipal() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class Device(
        @SerializedName("principalId")
        val deviceId: String
    ) : IntelligenceContextPrincipal() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Holds the id of a principal whose type is "UNKNOWN" in the container mapping, keeping the
     * raw id under its generic name.
     */
    data class Unknown(
        @SerializedName("principalId")
        val principalId: String
    ) : IntelligenceContextPrincipal() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    companion object {
        /**
         * Java serialization checks this value against the one stored in the stream, so changing
         * it makes instances saved earlier fail to deserialize.
         */
        private const val serialVersionUID: Long = 1
    }
}
