package com.bratelor.smartclient.restclient.internal.location.mode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Internal mode representation that also carries the "allowed" permissions
 * returned by the mode service.
 **/
internal data class ModeInternal(
    @SerializedName("id")
    val modeId: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("allowed")
    val permissions: List<Any>?
) : Serializable {
    /**
     * permissions is nullable, so consumers must handle a missing "allowed" field. The fixed
     * serialVersionUID keeps Java serialization stable.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
