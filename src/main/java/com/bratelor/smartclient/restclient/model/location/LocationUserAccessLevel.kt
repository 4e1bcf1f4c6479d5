package com.bratelor.smartclient.restclient.model.location

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import org.joda.time.DateTime
import java.io.Serializable

/**
 * Describes the access level of a [LocationUser].
 */
sealed class LocationUserAccessLevel : Serializable {
    /**
     * As a FULL user, the [LocationUser] user has full access to the location.
     */
    object Full : LocationUserAccessLevel() {
        /**
         * Fixed serial version; changing it makes previously serialized Full values fail to
         * deserialize.
         */
        private const val serialVersionUID = 1L

        // Keeps the singleton unique after deserialization.
        private fun readResolve(): Any = Full
    }

    /**
     * As a LIMITED user, the [LocationUser] user has limited access to this location.
     * [expirationDate] refers to the date on which this limited user's access expires.
     */
    class Limited(
        @SerializedName(value = "expiration")
        val expirationDate: DateTime?
    ) : LocationUserAccessLevel() {
        /**
         * Equal only when the expiration instants match; two Limited values with null expiration
         * are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Limited) return false
            if (expirationDate != other.expirationDate) return false
            return true
        }

        /**
         * A null expiration hashes to 0, which keeps this consistent with equals.
         */
        override fun hashCode(): Int {
            return expirationDate?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Limited(expirationDate=$expirationDate)"
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * As a LIMITED_DEVICES user, the [LocationUser] user has limited access to this
     * location, restricted to a set of devices.  [expirationDate] refers to the date
     * on which this limited user's access expires.
     * [sharedDevices] represents the list of deviceIds the user has access to.
     */
    @Default(key = "sharedDevices", json = "[]")
    class LimitedDevices(
        @SerializedName(value = "expiration")
        val expirationDate: DateTime?,
        @SerializedName(value = "sharedDevices")
        val sharedDevices: List<String>
    ) : LocationUserAccessLevel() {
        /**
         * List equality is order-sensitive, so ["a","b"] and ["b","a"] make two values unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LimitedDevices) return false
            if (expirationDate != other.expirationDate) return false
            if (sharedDevices != other.sharedDevices) return false
            return true
        }

        override fun hashCode(): Int {
            // Must use the same fields as equals. Example: null expiration and an empty list give
            // 31 * 0 + 1 = 1.
            var result = expirationDate?.hashCode() ?: 0
            result = 31 * result + sharedDevices.hashCode()
            return result
        }

        override fun toString(): String {
            return "LimitedDevices(expirationDate=$expirationDate, sharedDevices=$sharedDevices)"
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * As an OWNER user, the [LocationUser] user owns the location.
     */
    object Owner : LocationUserAccessLevel() {
        private const val serialVersionUID = 1L

        // Keeps the singleton unique after deserialization.
        private fun readResolve(): Any = Owner
    }

    /**
     * As an UNKNOWN user, it is not known what the access level is.
     */
    object Unknown : LocationUserAccessLevel() {
        private const val serialVersionUID = 1L

        // Keeps the singleton unique after deserialization.
        private fun readResolve(): Any = Unknown
    }

    /**
     * Serial version of the sealed parent, kept separately from each subclass's own.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
