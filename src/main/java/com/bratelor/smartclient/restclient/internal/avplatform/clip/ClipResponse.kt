/*
 * Holds the clip that the single-clip endpoints return under the JSON key "clip", which the
 * repository then unwraps.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.clip

import com.bratelor.smartclient.restclient.model.avplatform.clip.Clip
import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ClipResponse(
    @SerializedName("clip") val clip: Clip
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
