/*
 * Gson turns each element of the "automations" JSON array into a Detail holding one
 * "automationId", keeping the order the array has in the response.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class UserOrderedAutomations(
    @SerializedName("automations")
    val automations: List<Detail>
) : Serializable {

    /**
     * Detail must stay Serializable, or serializing the outer object throws
     * NotSerializableException.
     */
    data class Detail(
        @SerializedName("automationId")
        val automationId: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
