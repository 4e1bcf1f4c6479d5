/*
 * Models a hub's Matter device rendezvous event, with fields bound to JSON keys through Gson
 * SerializedName. The response field holds one of three Response subtypes: Complete with a final
 * status, Wait with a progress status and fail-safe seconds, or the Unknown singleton. The
 * matching PolymorphicDataContainer lists these same subtypes.
 */
package com.bratelor.smartclient.restclient.model.sse.event.matter

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import java.io.Serializable

/**
 * The two original keys equal the keys of Complete and Wait in the Response container, and the
 * wrapper key equals the SerializedName of the response field, so these names must change
 * together.
 */
@WrappedKeys(originalKeys = ["complete", "wait"], wrapperObjectKey = "response")
data class HubMatterDeviceRendezvousEventData(
    @SerializedName("eventId")
    override val id: String?,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("hubId")
    private val hubId: String,
    @SerializedName("operational_id")
    private val operationalId: String,
    @SerializedName("context")
    private val encodedContext: String,
    @SerializedName("response") private val response: Response
) : EventData {
    companion object {
        private const val serialVersionUID = 1L
    }

    sealed class Response : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }

        data class Complete(
            @SerializedName("status")
            private val status: Status
        ) : Response() {
            companion object {
                private const val serialVersionUID = 1L
            }

            /**
             * UNKNOWN has no SerializedName, so by Gson's default enum naming only the exact
             * string "UNKNOWN" maps to it; the annotation names it as the default.
             */
            @Enumerable(defaultName = "UNKNOWN")
            enum class Status {
                @SerializedName("CASE_FAILURE") CASE_FAILURE,
                @SerializedName("CASE_INVALID_PARAMETER") CASE_INVALID_PARAMETER,
                @SerializedName("CASE_NO_SHARED_TRUST_ROOTS") CASE_NO_SHARED_TRUST_ROOTS,
                @SerializedName("CASE_PROTOCOL_BUSY") CASE_PROTOCOL_BUSY,
                @SerializedName("CASE_TIMEOUT") CASE_TIMEOUT,
                @SerializedName("FAIL_SAFE_DISARM_FAILURE") FAIL_SAFE_DISARM_FAILURE,
                @SerializedName("FAIL_SAFE_EXPIRY") FAIL_SAFE_EXPIRY,
                @SerializedName("FAILURE") FAILURE,
                @SerializedName("RESOLUTION_FAILURE") RESOLUTION_FAILURE,
                @SerializedName("SUCCESS") SUCCESS,
                UNKNOWN
            }
        }

        /**
         * The status key and the "UNKNOWN" value here match Wait.Status.UNKNOWN; Complete has no
         * such annotation.
         */
        @Default(json = "UNKNOWN", key = "status")
        data class Wait(
            @SerializedName("status")
            private val status: Status,
            @SerializedName("fail_safe_expiry_seconds")
            private val failSafeExpirationInSeconds: Long
        ) : Response() {
            companion object {
                private const val serialVersionUID = 1L
            }

            @Enumerable(defaultName = "UNKNOWN")
            enum class Status {
                @SerializedName("RENDEZVOUS_STARTED") RENDEZVOUS_STARTED,
                @SerializedName("SERVICE_RESOLVED") SERVICE_RESOLVED,
                @SerializedName("SESSION_ESTABLISHED") SESSION_ESTABLISHED,
                UNKNOWN
            }
        }

        /**
         * A stateless singleton and the only Response subtype with a fixed instance in the
         * container's object map.
         */
        object Unknown : Response() {
            private const val serialVersionUID = 1L
        }
    }
}
