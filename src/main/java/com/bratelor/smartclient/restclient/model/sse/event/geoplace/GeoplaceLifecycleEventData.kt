/*
 * Holds a geoplace lifecycle event as read by Gson: the event id, the geoplace id, the owner and
 * which lifecycle step happened. The class annotation lists flat keys to be gathered under the
 * wrapper keys "lifecycleObject" and "owner", the same names the lifecycle and owner properties
 * carry in @SerializedName. Lifecycle is a sealed hierarchy whose subtypes are described to the
 * polymorphic reader by GeoplaceLifecycleEventData_Lifecycle_PolymorphicDataContainer, so that
 * container's maps must change along with it.
 */
package com.bratelor.smartclient.restclient.model.sse.event.geoplace

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import java.io.Serializable

@WrappedKeys.Container(
    WrappedKeys(
        wrapperObjectKey = "lifecycleObject",
        originalKeys = ["create", "delete", "update"]
    ),
    WrappedKeys(
        wrapperObjectKey = "owner",
        originalKeys = ["ownerType", "ownerId"]
    )
)
data class GeoplaceLifecycleEventData(
    @SerializedName("eventId")
    override val id: String?,
    @SerializedName("geoPlaceId")
    val geoplaceId: String,
    @SerializedName("owner")
    val owner: Event.Owner,
    @SerializedName("lifecycleObject")
    val lifecycle: Lifecycle
) : EventData {
    /**
     * A const in a companion compiles to a static field of the outer class, which is where Java
     * serialization looks for serialVersionUID.
     */
    private companion object {
        private const val serialVersionUID = 1L
    }

    sealed class Lifecycle : Serializable {
        private companion object {
            private const val serialVersionUID = 1L
        }

        object Create : Lifecycle() {
            private const val serialVersionUID = 1L

            // Keeps the singleton instance after deserialization
            private fun readResolve(): Any = Create
        }

        object Delete : Lifecycle() {
            private const val serialVersionUID = 1L

            // Keeps the singleton instance after deserialization
            private fun readResolve(): Any = Delete
        }

        /**
         * Unlike its siblings, Update carries data (the names of the changed properties), so it is
         * a data class compared by that list rather than a singleton.
         */
        data class Update(
            @SerializedName("changes")
            val changedProperties: List<String>
        ) : Lifecycle() {
            private companion object {
                private const val serialVersionUID = 1L
            }
        }

        object Unknown : Lifecycle() {
            private const val serialVersionUID = 1L

            // Keeps the singleton instance after deserialization
            private fun readResolve(): Any = Unknown
        }
    }
}
