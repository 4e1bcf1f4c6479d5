/*
 * Represents a favorite lifecycle event whose kind and payload arrive as a sealed Lifecycle value.
 * The WrappedKeys annotation names the lifecycle, create, delete, update and deleteLocation keys
 * along with lifecycleObject, the same key the lifecycle field is read from. The polymorphic
 * container in this package maps type strings to the Lifecycle subclasses.
 */
package com.bratelor.smartclient.restclient.model.sse.event.favorite

import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Data specific to favorite lifecycle events.
 */
@WrappedKeys(originalKeys = ["lifecycle", "create", "delete", "update", "deleteLocation"], wrapperObjectKey = "lifecycleObject")
@ConsistentCopyVisibility
data class FavoriteLifecycleEventData internal constructor(
    @SerializedName("eventId") override val id: String?,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("bucket") private val bucket: String,
    @SerializedName("userId") private val userId: String,
    @SerializedName("lifecycleObject") private val lifecycle: Lifecycle
): EventData {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Lifecycle is Serializable so that an event can be serialized together with its nested value;
     * of the subclasses, only Delete carries data, the id of the deleted favorite.
     */
    sealed class Lifecycle: Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }

        object Create: Lifecycle() {
            private const val serialVersionUID = 1L

            /**
             * readResolve returns the singleton, so Java deserialization yields Create itself
             * rather than a second instance, which keeps equality and when-branch checks working.
             * DeleteAll, Update and Unknown repeat this pattern.
             */
            private fun readResolve(): Any = Create
        }

        data class Delete internal constructor(@SerializedName("favoriteId") private val favoriteId: String): Lifecycle() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        object DeleteAll: Lifecycle() {
            private const val serialVersionUID = 1L

            private fun readResolve(): Any = DeleteAll
        }

        object Update: Lifecycle() {
            private const val serialVersionUID = 1L

            private fun readResolve(): Any = Update
        }

        object Unknown: Lifecycle() {
            private const val serialVersionUID = 1L

            private fun readResolve(): Any = Unknown
        }
    }
}
