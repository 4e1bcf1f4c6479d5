package com.bratelor.smartclient.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import java.io.Serializable

/**
 * Representation for a physical device's capability.
 * @param id unique id representing the capability
 * @param version Version of the capability
 * @param isEphemeral indicate if the capability is ephemeral
 * @param restrictions restrictions of the capability
 */
@Default(json = "false", key = Capability.KEY_EPHEMERAL)
data class Capability(
        @SerializedName(KEY_ID)
        val id: String,
        @SerializedName(KEY_VERSION)
        val version: Int? = null,
        @SerializedName(KEY_EPHEMERAL)
        val isEphemeral: Boolean,
        @SerializedName(KEY_RESTRICTIONS)
        val restrictions: Restrictions? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L

        /**
         * These strings are the JSON field names, so renaming one breaks parsing of existing
         * payloads.
         */
        private const val KEY_ID = "id"
        private const val KEY_VERSION = "version"
        /**
         * The class-level Default names this key with json false, so a missing ephemeral field
         * reads as a non-ephemeral capability.
         */
        private const val KEY_EPHEMERAL = "ephemeral"
        private const val KEY_RESTRICTIONS = "restrictions"
    }
}
