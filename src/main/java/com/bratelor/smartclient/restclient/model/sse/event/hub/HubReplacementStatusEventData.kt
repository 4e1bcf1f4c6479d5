/*
 * Models a hub replacement job's status event, naming the source and destination hubs, the current
 * lifecycle stage and an optional failure. Lifecycle nests the stage enum and the Failure payload.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hub

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import java.io.Serializable

/**
 * Every id here is nullable, and only type is required; _failure defaults to null, so it is absent
 * unless the JSON carries a "failure" object.
 */
data class HubReplacementStatusEventData(
    @SerializedName("eventId") override val id: String?,
    @SerializedName("locationId") val locationId: String?,
    @SerializedName("jobId") val jobId: String?,
    @SerializedName("destinationHubId") val destinationHubId: String?,
    @SerializedName("sourceHubId") val sourceHubId: String?,
    @SerializedName("lifecycle") val type: Lifecycle.Type,
    @SerializedName("failure") val _failure: Lifecycle.Failure? = null
) : EventData {
    /**
     * The Type enum is only nested here and does not extend Lifecycle, so Failure is the sole
     * subclass of this sealed class.
     */
    sealed class Lifecycle : Serializable {
        @Enumerable(defaultName = "unknown")
        enum class Type {
            @SerializedName("COMPLETE")
            COMPLETE,
            @SerializedName("FAILURE")
            FAILURE,
            @SerializedName("REPARENTING_COMPLETE")
            REPARENTING_COMPLETE,
            @SerializedName("STARTED")
            STARTED,
            @SerializedName("VALIDATION_COMPLETE")
            VALIDATION_COMPLETE,
            UNKNOWN
        }

        /**
         * errorCode is nullable, so a failure object without a code still deserializes.
         */
        data class Failure(val errorCode: String?) : Lifecycle() {
            // Java deserialization resolves to the deserialized instance
            private fun readResolve(): Any = this

            companion object {
                /**
                 * Java serialization reads this constant reflectively, and nothing in the code
                 * references it, hence the suppression.
                 */
                @Suppress("unused")
                private const val serialVersionUID: Long = 1
            }
        }

        companion object {
            @Suppress("unused")
            private const val serialVersionUID: Long = 1
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
