/*
 * Models a door lock user as a closed set of Serializable cases: a Member, a Guest, or the single
 * field-less Unknown object. Gson maps JSON keys through @SerializedName, so keys such as "id" and
 * "saGuid" fill differently named properties, and only Member has the account field.
 */
package com.bratelor.smartclient.restclient.model.e2ee

import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class DoorLockUser : Serializable {

    data class Member(
        @SerializedName("id")
        val memberId: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("userIndex")
        val userIndex: Int?,
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("locationId")
        val locationId: String,
        @SerializedName("saGuid")
        val samsungAccountId: String?
    ) : DoorLockUser() {
        companion object {
            /**
             * Each class keeps its own serialVersionUID because Java serialization checks the
             * version of each class in the hierarchy separately.
             */
            private const val serialVersionUID: Long = 1L
        }
    }

    data class Guest(
        @SerializedName("id")
        val guestId: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("userIndex")
        val userIndex: Int?,
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("locationId")
        val locationId: String
    ) : DoorLockUser() {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Unknown is a singleton, so callers can compare it by identity.
     */
    object Unknown : DoorLockUser() {
        private const val serialVersionUID: Long = 1L

        // Keeps the single instance when deserialized
        private fun readResolve(): Any = Unknown
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
