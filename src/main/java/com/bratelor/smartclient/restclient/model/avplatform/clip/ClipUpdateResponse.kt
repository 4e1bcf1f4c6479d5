package com.bratelor.smartclient.restclient.model.avplatform.clip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * API response for a clip update.
 * @property[clip] updated clip object.
 */

data class ClipUpdateResponse(
    @SerializedName("clip")
    val clip: Clip? = null
) : Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
