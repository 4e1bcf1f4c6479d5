package com.bratelor.smartclient.restclient.model.device.group.ocf

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * A status response.
 */

data class OcfResourceStatus(
    @c_2("rt")
    private val resourceTypes: List<Any>,
    @c_2("if")
    private val resourceInterfaces: List<String>,
    @c_2("dimmingSetting")
    private val _dimmingSetting: Int? = null,
    @c_2("value")
    private val _value: Boolean? = null
) : Serializable {
    /**
     * Represents an update value.
     */
    sealed class UpdateValue : Serializable {

        /**
         * Java serialization versions each class separately, so the nested sealed class needs its
         * own ID.
         */
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * This ID covers only the outer class's fields.
     */
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
