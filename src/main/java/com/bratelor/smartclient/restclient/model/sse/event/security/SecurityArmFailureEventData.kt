/*
 * Carries a failed security-arming event for a location, filled by Gson from the eventId,
 * locationId and failureReason keys. The reason is kept private to the class.
 */
package com.bratelor.smartclient.restclient.model.sse.event.security

import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName

data class SecurityArmFailureEventData (
    @SerializedName("eventId")
    override val id: String?,

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("failureReason")
    private val _reason : String
) : EventData {
    companion object {
        private const val serialVersionUID = 1L
    }
}
