/*
 * Gson model of a location mode, read from JSON keys id, locationId, label, name and allowed, and
 * Java-serializable.
 */
package com.bratelor.smartclient.restclient.model.location.mode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Mode(
    @SerializedName("id")
    private val id: String,

    @SerializedName("locationId")
    private val locationId: String,

    @SerializedName("label")
    private val label: String,

    @SerializedName("name")
    private val name: String,

    @SerializedName("allowed")
    private val permissions: List<Any>? = null
) : Serializable {
    companion object {
        /**
         * A fixed value means Java serialization does not rely on the default UID computed from
         * the class shape.
         */
        private const val serialVersionUID: Long = -8955217043511461217
    }
}
