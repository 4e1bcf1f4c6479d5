package com.bratelor.smartclient.restclient.model.sse.event.room

import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * wrapperObjectKey must stay equal to the name on lifecycle below, "lifecycleObject"; change both
 * together.
 */
@WrappedKeys(originalKeys = ["lifecycle", "create", "delete", "update"], wrapperObjectKey = "lifecycleObject")
data class RoomLifecycleEventData(
    @c_2("eventId")
    override val id: String?,
    @c_2("locationId")
    val locationId: String,
    @c_2("roomId")
    val roomId: String,
    @c_2("roomName")
    val roomName: String?,
    @c_2("lifecycleObject")
    val lifecycle: Lifecycle
) : EventData {
    sealed class Lifecycle : Serializable {
        object Create : Lifecycle() {
            private const val serialVersionUID = 1L

            /**
             * Java deserialization would otherwise create a second Create instance, so returning
             * the singleton keeps identity checks and when-branches working. Delete, Update and
             * Unknown follow the same rule.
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
