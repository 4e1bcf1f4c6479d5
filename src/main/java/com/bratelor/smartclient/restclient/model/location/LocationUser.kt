/*
 * Models the users of a location in three shapes, Standard, Mfu and Unknown, each identified by
 * the JSON key "uuid". Each is a data class, so it compares and hashes by all its constructor
 * values, private ones included. For example, two Standard entries with the same uuid but
 * different names are not equal.
 */
package com.bratelor.smartclient.restclient.model.location

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys

import com.google.gson.annotations.SerializedName

import java.io.Serializable

sealed class LocationUser : Serializable {
    /**
     * A standard user of a location.
     */
    @Default.Container(
        value = [
            Default(json = "false", key = "completeDeviceSet"),
            Default(json = "[]", key = "clipPlaybackDevices")
        ]
    )
    /**
     * The keys listed here and the wrapper key "accessLevel" line up with the accessLevel field
     * below, which is read as a LocationUserAccessLevel.
     */
    @WrappedKeys(
        originalKeys = ["access", "expiration", "sharedDevices"],
        wrapperObjectKey = "accessLevel"
    )
    /**
     * The Kotlin default for clipPlaybackDevices applies only when code calls this constructor.
     * Gson has no no-arg constructor to call here, so it can build the object without running the
     * constructor at all.
     */
    data class Standard(
        @SerializedName("uuid")
        private val userId: String,
        @SerializedName("samsungAccountId")
        private val samsungAccountId: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("display")
        val display: String? = null,
        @SerializedName("accessLevel")
        private val accessLevel: LocationUserAccessLevel,
        @SerializedName("completeDeviceSet")
        private val hasFullDeviceAccess: Boolean,
        @SerializedName("clipPlaybackDevices")
        private val clipPlaybackDevices: List<String> = listOf(),
    ) : LocationUser() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class Mfu(
        @SerializedName("uuid")
        private val userId: String,
        @SerializedName("samsungAccountId")
        private val samsungAccountId: String? = null,
        @SerializedName("name")
        private val name: String? = null,
    ) : LocationUser() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class Unknown(
        @SerializedName("uuid")
        private val userId: String
    ) : LocationUser() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
