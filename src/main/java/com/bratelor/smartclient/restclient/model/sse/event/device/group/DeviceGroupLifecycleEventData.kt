package com.bratelor.smartclient.restclient.model.sse.event.device.group

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Data specific to device group lifecycle events.
 */
@ConsistentCopyVisibility
data class DeviceGroupLifecycleEventData internal constructor(
    @JsonName("eventId") override val id: String?,
    @JsonName("locationId") val locationId: String,
    @JsonName("deviceGroupId") private val deviceGroupId: String,
    @JsonName("deviceGroupName") private val deviceGroupName: String,
    @JsonName("principal") private val principal: String,
    @JsonName("lifecycle") private val type: Lifecycle.Type,
): EventData {

    companion object {
        /**
         * Fixed stream version for serialized copies of this class.
         */
        private const val serialVersionUID = 1L
    }

    /**
     * Holds no state. It only scopes the enum so it is referenced as Lifecycle.Type.
     */
    object Lifecycle {
        @Enumerable(defaultName = "unknown")
        enum class Type {
            @JsonName("CREATE")
            CREATE,

            @JsonName("DELETE")
            DELETE,

            @JsonName("UPDATE")
            UPDATE,

            /**
             * Unlike the other entries it has no JsonName. It is never referenced from code, hence
             * the suppressed warning.
             */
            @Suppress("unused")
            UNKNOWN,
        }
    }
}
