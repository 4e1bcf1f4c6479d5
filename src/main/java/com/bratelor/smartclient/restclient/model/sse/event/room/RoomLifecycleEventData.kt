/*
 * Models a room lifecycle event from the server-sent event stream, mapping JSON keys to fields
 * through Gson's @SerializedName. The lifecycle is a sealed class of four singleton objects. The
 * class-level annotation lists the lifecycle-related keys and names the wrapper key that the
 * lifecycle property is bound to.
 */
package com.bratelor.smartclient.restclient.model.sse.event.room

import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@WrappedKeys(originalKeys = ["lifecycle", "create", "delete", "update"], wrapperObjectKey = "lifecycleObject")
data class RoomLifecycleEventData(
    @SerializedName("eventId")
    override val id: String?,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("roomName")
    val roomName: String?,
    @SerializedName("lifecycleObject")
    val lifecycle: Lifecycle
) : EventData {
    sealed class Lifecycle : Serializable {
        object Create : Lifecycle() {
            private const val serialVersionUID = 1L

            /**
             * Java deserialization would otherwise build a second Create instance. Returning the
             * singleton keeps identity checks and when branches on Create matching, and the same
             * holds for the other three objects.
             */
            private fun readResolve(): Any = Create
        }
        
        object Delete : Lifecycle() {
            private const val serialVersionUID = 1L

            private fun readResolve(): Any = Delete
        }

        object Update : Lifecycle() {
            private const val serialVersionUID = 1L

            private fun readResolve(): Any = Update
        }

        object Unknown : Lifecycle() {
            private const val serialVersionUID = 1L

            private fun readResolve(): Any = Unknown
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
