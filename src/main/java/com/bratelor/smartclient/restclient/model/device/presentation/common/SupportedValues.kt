/*
 * Holds one supported value string, optionally paired with a ValueMap that has its own key and
 * value.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SupportedValues (

    @SerializedName("value")
    private val value : String,

    @SerializedName("valueMap")
    private val valueMap : ValueMap? = null

) : Serializable {

    /**
     * Nested but not inner, so it holds no reference to a SupportedValues instance and can be
     * serialized on its own.
     */
    data class ValueMap(

        @SerializedName("key")
        private val key : String,

        @SerializedName("value")
        private val value : String

    ) : Serializable {

        companion object {
            private const val serialVersionUID : Long = 1
        }

    }

    companion object {
        private const val serialVersionUID : Long = 1
    }

}
