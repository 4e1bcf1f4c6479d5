package com.bratelor.smartclient.restclient.model.e2ee

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Sealed, so Member, Guest and Unknown are the full set of subtypes the container below maps.
 */
sealed class DoorLockUser : Serializable {

    /**
     * Only member id, deviceId and locationId are non-null; Member differs from Guest by the extra
     * samsungAccountId.
     */
    data class Member(
        @c_2("id")
        val memberId: String,
        @c_2("name")
        val name: String?,
        @c_2("userIndex")
        val userIndex: Int?,
        @c_2("deviceId")
        val deviceId: String,
        @c_2("locationId")
        val locationId: String,
        @c_2("saGuid")
        val samsungAccountId: String?
    ) : DoorLockUser() {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    data class Guest(
        @c_2("id")
        val guestId: String,
        @c_2("name")
        val name: String?,
        @c_2("userIndex")
        val userIndex: Int?,
        @c_2("deviceId")
        val deviceId: String,
        @c_2("locationId")
        val locationId: String
    ) : DoorLockUser() {
        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Single shared instance; the container maps the "unknown" type value to it.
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
