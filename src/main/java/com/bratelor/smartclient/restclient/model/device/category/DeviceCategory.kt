/*
 * A Gson-mapped, Java-serializable device category pairing a name with a type that is read from
 * the JSON key categoryType.
 */
package com.bratelor.smartclient.restclient.model.device.category

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import java.io.Serializable

data class DeviceCategory(
    @SerializedName("name") val name: String,
    @SerializedName("categoryType") val type: Type
) : Serializable {

    @Enumerable(defaultName = "unknown")
    enum class Type {
        @SerializedName("manufacturer") MANUFACTURER,
        @SerializedName("user") USER,
        UNKNOWN
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
