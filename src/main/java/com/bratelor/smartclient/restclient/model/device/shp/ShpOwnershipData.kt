/*
 * Holds one flag read from the JSON key "owned"; the class can also be Java-serialized.
 */
package com.bratelor.smartclient.restclient.model.device.shp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShpOwnershipData(
    @SerializedName("owned")
    val isOwned: Boolean
) : Serializable {
    companion object
    {
        private const val serialVersionUID = 1L
    }
}
