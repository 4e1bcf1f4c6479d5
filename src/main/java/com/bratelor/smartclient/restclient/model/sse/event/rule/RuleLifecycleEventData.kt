/*
 * Models a rule lifecycle event from the server-sent event stream, with a Gson @SerializedName key
 * on every field. The kind of change arrives as a Type enum under "lifecycle". Optional "delete"
 * and "update" objects carry payloads that each bundle device, location and scene lifecycle event
 * data. Both payload fields are nullable with null defaults.
 */
package com.bratelor.smartclient.restclient.model.sse.event.rule

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.bratelor.smartclient.restclient.model.sse.event.device.DeviceLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.location.LocationLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.scene.SceneLifecycleEventData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RuleLifecycleEventData (
    @SerializedName("eventId")
    override val id: String?,
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("ruleId")
    val ruleId: String,
    @SerializedName("lifecycle")
    val type: Lifecycle.Type,
    @SerializedName("delete")
    val _delete: Lifecycle.Delete? = null,
    @SerializedName("update")
    val _update: Lifecycle.Update? = null,
) : EventData {
    sealed class Lifecycle: Serializable {
        /**
         * Delete and Update have identical fields, and all three nested events are non-null and
         * read from keys ending in "LifecycleEvent".
         */
        data class Delete(
            @SerializedName("deviceLifecycleEvent")
            val deviceLifecycleData: DeviceLifecycleEventData,
            @SerializedName("locationLifecycleEvent")
            val locationLifecycleData: LocationLifecycleEventData,
            @SerializedName("sceneLifecycleEvent")
            val sceneLifecycleData: SceneLifecycleEventData,
        ): Lifecycle() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Type is nested in the sealed class only by name; it is not a Lifecycle subtype.
         */
        @Enumerable(defaultName = "unknown")
        enum class Type {
            @SerializedName("CREATE")
            CREATE,
            @SerializedName("DELETE")
            DELETE,
            @SerializedName("EXECUTE")
            EXECUTE,
            @SerializedName("UPDATE")
            UPDATE,
            UNKNOWN,
        }

        data class Update(
            @SerializedName("deviceLifecycleEvent")
            val deviceLifecycleData: DeviceLifecycleEventData,
            @SerializedName("locationLifecycleEvent")
            val locationLifecycleData: LocationLifecycleEventData,
            @SerializedName("sceneLifecycleEvent")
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
