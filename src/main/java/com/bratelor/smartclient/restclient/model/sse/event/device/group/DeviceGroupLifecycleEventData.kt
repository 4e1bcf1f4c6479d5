/*
 * Models a device group lifecycle event decoded by Gson, naming the group, the principal behind
 * the change and the kind of change. The lifecycle key is read into the nested Lifecycle.Type
 * enum; Lifecycle is an object that only groups that enum. The internal constructor and
 * ConsistentCopyVisibility keep creation, including copy, within the module.
 */
package com.bratelor.smartclient.restclient.model.sse.event.device.group

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName

/**
 * Data specific to device group lifecycle events.
 */
@ConsistentCopyVisibility
data class DeviceGroupLifecycleEventData internal constructor(
    @SerializedName("eventId") override val id: String?,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("deviceGroupId") private val deviceGroupId: String,
    @SerializedName("deviceGroupName") private val deviceGroupName: String,
    @SerializedName("principal") private val principal: String,
    @SerializedName("lifecycle") private val type: Lifecycle.Type,
): EventData {

    companion object {
        private const val serialVersionUID = 1L
    }

    object Lifecycle {
        /**
         * Only CREATE, DELETE and UPDATE declare SerializedName values, and each one equals its
         * constant name.
         */
        @Enumerable(defaultName = "unknown")
        enum class Type {
            @SerializedName("CREATE")
            CREATE,

            @SerializedName("DELETE")
            DELETE,

            @SerializedName("UPDATE")
            UPDATE,

            /**
             * Unlike the other entries it has no SerializedName. It is never referenced from code, hence
             * the suppressed warning.
             */
            @Suppress("unused")
            UNKNOWN,
        }
    }
}
