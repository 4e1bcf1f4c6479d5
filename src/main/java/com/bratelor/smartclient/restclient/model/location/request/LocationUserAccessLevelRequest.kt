/*
 * Request bodies that set how much access a location user gets. A closed set of three levels is
 * defined: Full, Limited and LimitedDevices. Each may carry an optional clip playback
 * authorization. Which level a payload is does not appear among these fields; the polymorphic
 * container for this class pairs each subclass with its type value.
 */
package com.bratelor.smartclient.restclient.model.location.request

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class LocationUserAccessLevelRequest : Serializable {

    /**
     * The only access level with no expiration field; it holds just the optional clip
     * authorization.
     */
    data class Full(
        @SerializedName("clipPlaybackAuthorization")
        private val clipPlaybackAuthorization: ClipPlaybackAuthorization? = null
    ) : LocationUserAccessLevelRequest() {

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Expiration is nullable, so a limited grant may be sent without a date.
     */
    data class Limited(
        @SerializedName("expiration")
        private val expirationDate: DateTime?,

        @SerializedName("clipPlaybackAuthorization")
        private val clipPlaybackAuthorization: ClipPlaybackAuthorization? = null
    ) : LocationUserAccessLevelRequest() {

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Like Limited, and also sends the shared device IDs under the "deviceList" key; that list may
     * be null.
     */
    data class LimitedDevices(
        @SerializedName("expiration")
        private val expirationDate: DateTime?,

        @SerializedName("deviceList")
        private val sharedDevices: List<String>?,

        @SerializedName("clipPlaybackAuthorization")
        private val clipPlaybackAuthorization: ClipPlaybackAuthorization? = null
    ) : LocationUserAccessLevelRequest() {

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Nested here but not a subclass of the request, so it is not an access level; it pairs an
     * authorize flag with one device ID.
     */
    data class ClipPlaybackAuthorization(
        @SerializedName("authorize")
        private val isAuthorized: Boolean,

        @SerializedName("deviceId")
        private val deviceId: String
    ) : Serializable {

        companion object {
            private const val serialVersionUID: Long = 1
        }

    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
