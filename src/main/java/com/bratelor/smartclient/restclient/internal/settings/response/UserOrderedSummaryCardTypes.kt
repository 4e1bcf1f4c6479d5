/*
 * Reads the "summaryCards" JSON array straight into LocationSummaryDeviceType values, with no
 * Detail wrapper; Gson resolves each string element to a matching constant.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import com.bratelor.smartclient.restclient.model.settings.LocationSummaryDeviceType
import java.io.Serializable
import com.google.gson.annotations.SerializedName

internal data class UserOrderedSummaryCardTypes(
    @SerializedName("summaryCards")
    val summaryCardTypes: List<LocationSummaryDeviceType>
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
