/*
 * Gson envelope for single-zone replies: the JSON key zone fills zone, which the repository takes
 * out.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.zone

import com.bratelor.smartclient.restclient.model.avplatform.zone.Zone
import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ZoneResponse(@SerializedName("zone") val zone: Zone) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
