/*
 * Models a notification configuration lifecycle event: an event id, an optional user id, a raw
 * time string, and a Lifecycle. The Lifecycle is one of the singletons Delete, Update or Unknown,
 * none of which carry data.
 */
package com.bratelor.smartclient.restclient.model.sse.event.notification

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import java.io.Serializable

/**
 * "delete" and "update" match the keys of Delete and Update in the container, and "lifecycle"
 * matches its type-value key. All three are grouped under "lifecycleObject", the SerializedName of
 * the lifecycle field.
 */
@WrappedKeys(originalKeys = ["lifecycle", "delete", "update"], wrapperObjectKey = "lifecycleObject")
data class NotificationConfigLifecycleEventData(
    @SerializedName("eventId")
    override val id: String?,
    @SerializedName("userId")
    private val userId: String?,
    @SerializedName("lifecycleObject")
    private val lifecycle: Lifecycle,
    @SerializedName("time")
    private val _time: String
) : EventData {
    companion object {
        private const val serialVersionUID = 1L
    }

    sealed class Lifecycle : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }

        object Delete : Lifecycle() {
            private const val serialVersionUID = 1L
        }

        object Unknown : Lifecycle() {
            private const val serialVersionUID = 1L
        }

        object Update : Lifecycle() {
            private const val serialVersionUID = 1L
        }
    }
}
