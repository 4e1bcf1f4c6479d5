/*
 * Carries a security arm-state change for a location, deserialized by Gson. armState is read into
 * a SecurityAction, and optionalArguments becomes a string-keyed map whose values are generic JSON
 * values, nulls included.
 */
package com.bratelor.smartclient.restclient.model.sse.event.security

import com.bratelor.smartclient.restclient.model.security.SecurityAction
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName

data class SecurityArmStateEventData(
    @SerializedName("eventId")
    override val id: String?,

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("armState")
    val armState: SecurityAction,

    @SerializedName("optionalArguments")
    val arguments: Map<String, Any?>
) : EventData {
    companion object {
        private const val serialVersionUID = 1L
    }
}
