package com.bratelor.smartclient.restclient.model.sse.event.rule

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.bratelor.smartclient.restclient.model.sse.event.device.DeviceLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.location.LocationLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.scene.SceneLifecycleEventData
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Only Delete and Update have payload classes. CREATE, EXECUTE and UNKNOWN events have no payload
 * of their own, and _delete and _update default to null when absent, so readers must handle both
 * being null.
 */
data class RuleLifecycleEventData (
    @c_2("eventId")
    override val id: String?,
    @c_2("locationId")
    val locationId: String?,
    @c_2("ruleId")
    val ruleId: String,
    @c_2("lifecycle")
    val type: Lifecycle.Type,
    @c_2("delete")
    val _delete: Lifecycle.Delete? = null,
    @c_2("update")
    val _update: Lifecycle.Update? = null,
) : EventData {
    sealed class Lifecycle: Serializable {
        /**
         * Java serialization of Delete or Update also requires these three event types to be
         * serializable.
         */
        data class Delete(
            @c_2("deviceLifecycleEvent")
            val deviceLifecycleData: DeviceLifecycleEventData,
            @c_2("locationLifecycleEvent")
            val locationLifecycleData: LocationLifecycleEventData,
            @c_2("sceneLifecycleEvent")
            val sceneLifecycleData: SceneLifecycleEventData,
        ): Lifecycle() {
            /**
             * A private serialVersionUID pins the serialized form's version, so unrelated class
             * edits don't break reading older data.
             */
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Type is nested here but is not a Lifecycle subclass. Unlike the other constants, UNKNOWN
         * has no name annotation.
         */
        @Enumerable(defaultName = "unknown")
        enum class Type {
            @c_2("CREATE")
            CREATE,
            @c_2("DELETE")
            DELETE,
            @c_2("EXECUTE")
            EXECUTE,
            @c_2("UPDATE")
            UPDATE,
            UNKNOWN,
        }

        data class Update(
            @c_2("deviceLifecycleEvent")
            val deviceLifecycleData: DeviceLifecycleEventData,
            @c_2("locationLifecycleEvent")
            val locationLifecycleData: LocationLifecycleEventData,
            @c_2("sceneLifecycleEvent")
            val sceneLifecycleData: SceneLifecycleEventData,
        ): Lifecycle() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
