/*
 * Describes one choice offered for an attribute: the JSON key field becomes attributeValue and the
 * value field becomes label, with an optional type, description and icon URL.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DevicePresentationAlternative(

    @SerializedName("key")
    val attributeValue : String,

    @SerializedName("value")
    private val label : String,

    @SerializedName("type")
    private val type : Type? = null,

    @SerializedName("description")
    private val description : String? = null,

    @SerializedName("iconUrl")
    private val iconUrl : String? = null

) : Serializable {

    enum class Type {
        /**
         * Gson reads the JSON strings active and inactive into these two constants.
         */
        @SerializedName("active")
        ACTIVE,

        @SerializedName("inactive")
        INACTIVE
    }

    companion object {
        private const val serialVersionUID : Long = 1
    }

}
