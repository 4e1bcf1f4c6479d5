package com.bratelor.smartclient.restclient.internal.location.mode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Wrapper for the "items" list of [ModeInternal] returned by the mode service.
 **/
internal data class ModeInternals constructor(
    @SerializedName("items")
    val modes: List<ModeInternal>
) : Serializable {
    /**
     * Fixed serialVersionUID, so Java deserialization does not depend on a generated id.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
