/*
 * Models a server-sent indoor map lifecycle event, holding the event id, a location id and a
 * Lifecycle value. The WrappedKeys annotation lists the lifecycle keys and names
 * "lifecycleObject", which is also the serialized name of the lifecycle field.
 */
package com.bratelor.smartclient.restclient.model.sse.event.indoormap

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import java.io.Serializable

@WrappedKeys(
    originalKeys = [
        "lifecycle",
        "create",
        "update",
        "delete"
    ],
    wrapperObjectKey = "lifecycleObject"
)
public data class IndoorMapLifecycleEventData constructor(
    @SerializedName("eventId")
    override val id: String?,
    @get:JvmName("getLocationId")
    @SerializedName("locationId")
    public val locationId: String,
    @get:JvmName("getLifecycle")
    @SerializedName("lifecycleObject")
    public val lifecycle: Lifecycle
) : EventData {
    /**
     * Every subtype is an object, so callers can compare with === or match with when; the
     * readResolve methods keep this true across Java serialization.
     */
    public sealed class Lifecycle : Serializable {
        public object Create : Lifecycle() {
            /**
             * Changing this value makes previously serialized Create instances fail to deserialize
             * with InvalidClassException.
             */
            private const val serialVersionUID: Long = 1

            // Keeps the singleton instance after deserialization.
            private fun readResolve(): Any = Create
        }

        public object Update : Lifecycle() {
            private const val serialVersionUID: Long = 1

            private fun readResolve(): Any = Update
        }

        public object Delete : Lifecycle() {
            private const val serialVersionUID: Long = 1

            private fun readResolve(): Any = Delete
        }

        /**
         * Unknown has no entry among the wrapped keys; the container registers it under "UNKNOWN",
         * the same string given as the third TypeValueInfo argument.
         */
        public object Unknown : Lifecycle() {
            private const val serialVersionUID: Long = 1

            private fun readResolve(): Any = Unknown
        }

        public companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    public companion object {
        private const val serialVersionUID: Long = 1
    }
}
