/*
 * Models a location lifecycle event: an optional event id, the id of the location and one
 * Lifecycle value read from the key lifecycleObject. Lifecycle is a sealed, Java-serializable
 * hierarchy with four payload-free singletons (Create, Delete, Update, Unknown) and five classes
 * that carry data: three with a mode id and two with a list of user UUIDs. The event and each
 * data-carrying class write their own equals, hashCode and toString over all of their fields. The
 * companion container class in this package maps each subclass to its type string.
 */
package com.bratelor.smartclient.restclient.model.sse.event.location

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import java.io.Serializable

/**
 * The wrapperObjectKey matches the serialized name of the lifecycle property. originalKeys holds
 * the type key lifecycle plus every non-empty nested key that the polymorphic container gives a
 * Lifecycle subclass.
 */
@WrappedKeys(
    originalKeys = ["lifecycle", "modeCreate", "modeDelete", "modeUpdate", "share", "unshare"],
    wrapperObjectKey = "lifecycleObject"
)
/**
 * Only id is nullable; locationId and lifecycle are declared non-null.
 */
class LocationLifecycleEventData(
    @SerializedName("eventId") override val id: String?,
    @SerializedName(value = "locationId") val locationId: String,
    @SerializedName(
        value = "lifecycleObject"
    ) private val lifecycle: Lifecycle,
) : EventData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationLifecycleEventData) return false
        if (id != other.id) return false
        if (locationId != other.locationId) return false
        // Lifecycle equality is identity for the singleton objects and field comparison for the
        // data classes, so a Create event never equals a ModeCreate event.
        if (lifecycle != other.lifecycle) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null. With a null id the result is
        // 31 * locationId.hashCode() + lifecycle.hashCode(), which stays consistent with equals.
        var result = id.hashCode()
        result = 31 * result + locationId.hashCode()
        result = 31 * result + lifecycle.hashCode()
        return result
    }

    override fun toString(): String =
        "LocationLifecycleEventData(" +
            "id=$id, " +
            "locationId=$locationId, " +
            "lifecycle=$lifecycle" +
            ")"

    /**
     * Every subclass is Serializable through this parent, so every field it holds must be
     * serializable too.
     */
    sealed class Lifecycle : Serializable {
        object Create : Lifecycle() {
            private const val serialVersionUID: Long = 1L

            /**
             * Java deserialization would otherwise build a second Create instance, and it would
             * fail the identity-based equality that objects use; returning the singleton keeps
             * exactly one instance.
             */
            private fun readResolve(): Any = Create
        }

        object Delete : Lifecycle() {
            private const val serialVersionUID: Long = 1L

            private fun readResolve(): Any = Delete
        }

        /**
         * Two ModeCreate values are equal when their mode ids match; ModeDelete and ModeUpdate
         * follow the same rule.
         */
        class ModeCreate(
            @SerializedName("modeId") private val modeId: String,
        ) : Lifecycle() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ModeCreate) return false
                if (modeId != other.modeId) return false

                return true
            }

            override fun hashCode(): Int = modeId.hashCode()

            override fun toString(): String =
                "ModeCreate(" +
                    "modeId=$modeId" +
                    ")"

            /**
             * The version is fixed at 1, so a change to this class's fields makes older serialized
             * streams incompatible unless the value is managed deliberately.
             */
            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        class ModeDelete(
            @SerializedName("modeId") private val modeId: String,
        ) : Lifecycle() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ModeDelete) return false
                if (modeId != other.modeId) return false

                return true
            }

            override fun hashCode(): Int = modeId.hashCode()

            override fun toString(): String =
                "ModeDelete(" +
                    "modeId=$modeId" +
                    ")"

            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        class ModeUpdate(
            @SerializedName("modeId") private val modeId: String,
        ) : Lifecycle() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ModeUpdate) return false
                if (modeId != other.modeId) return false

                return true
            }

            override fun hashCode(): Int = modeId.hashCode()

            override fun toString(): String =
                "ModeUpdate(" +
                    "modeId=$modeId" +
                    ")"

            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * The list comparison is order-sensitive, so ["a", "b"] and ["b", "a"] give unequal Share
         * values and different hash codes.
         */
        class Share(
            @SerializedName(
                value = "userUuidsSharedToLocation"
            ) private val userUuidsSharedToLocation: List<String>,
        ) : Lifecycle() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Share) return false
                if (userUuidsSharedToLocation != other.userUuidsSharedToLocation) return false

                return true
            }

            override fun hashCode(): Int = userUuidsSharedToLocation.hashCode()

            override fun toString(): String =
                "Share(" +
                    "userUuidsSharedToLocation=$userUuidsSharedToLocation" +
                    ")"

            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * The container declares UNKNOWN as the default type value, and this subclass carries that
         * type string.
         */
        object Unknown : Lifecycle() {
            private const val serialVersionUID: Long = 1L

            private fun readResolve(): Any = Unknown
        }

        class Unshare(
            @SerializedName(
                value = "userUuidsUnsharedFromLocation"
            ) private val userUuidsUnsharedFromLocation: List<String>,
        ) : Lifecycle() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Unshare) return false
                if (userUuidsUnsharedFromLocation != other.userUuidsUnsharedFromLocation) return false

                return true
            }

            override fun hashCode(): Int = userUuidsUnsharedFromLocation.hashCode()

            override fun toString(): String =
                "Unshare(" +
                    "userUuidsUnsharedFromLocation=$userUuidsUnsharedFromLocation" +
                    ")"

            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * Update has no payload, unlike the mode updates, so it is a singleton with readResolve
         * like Create and Delete.
         */
        object Update : Lifecycle() {
            private const val serialVersionUID: Long = 1L

            private fun readResolve(): Any = Update
        }

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
