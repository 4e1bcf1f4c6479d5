/*
 * Gson-mapped status of an OCF resource holding its resource types and interfaces, plus an
 * optional dimming setting and boolean value that default to null; the whole class is
 * Java-serializable under a fixed serial ID.
 */
package com.bratelor.smartclient.restclient.model.device.group.ocf

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A status response.
 */

data class OcfResourceStatus(
    @SerializedName("rt")
    private val resourceTypes: List<Any>,
    @SerializedName("if")
    private val resourceInterfaces: List<String>,
    @SerializedName("dimmingSetting")
    private val _dimmingSetting: Int? = null,
    @SerializedName("value")
    private val _value: Boolean? = null
) : Serializable {
    /**
     * Represents an update value.
     */
    sealed class UpdateValue : Serializable {

        companion object {
            /**
             * UpdateValue has its own fixed ID, separate from the outer class, so each
             * Serializable type is versioned on its own.
             */
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Changing the stored constructor fields while keeping this ID can break reading instances
     * serialized earlier.
     */
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
