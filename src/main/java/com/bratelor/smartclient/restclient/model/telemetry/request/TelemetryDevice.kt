/*
 * Describes the sending device in telemetry: its manufacturer, its model and an optional device
 * type. Manufacturer and model default to the values Android's Build reports. equals, hashCode and
 * toString each use all three fields.
 */
package com.bratelor.smartclient.restclient.model.telemetry.request

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Build defaults apply only when a Kotlin caller leaves those arguments out. When Gson finds
 * no no-argument constructor, it allocates the object without running this constructor, so JSON
 * that lacks these keys does not pick up the defaults.
 */
class TelemetryDevice(
        @SerializedName("manufacturer")
        val manufacturer: String = Build.MANUFACTURER,
        @SerializedName("model")
        val model: String = Build.MODEL,
        @SerializedName("type")
        val type: TelemetryDeviceType? = null

) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelemetryDevice) return false
        val that = other as TelemetryDevice?
        if (manufacturer != that!!.manufacturer) return false
        if (model != that.model) return false
        return if (type != that.type) false else true
    }

    override fun hashCode(): Int {
        var result = manufacturer.hashCode()
        result = 31 * result + model.hashCode()
        // A null type adds 0, so a device with no type hashes the same as one whose type
        // contributes nothing.
        result = 31 * result + if (type != null) type.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "TelemetryDevice(" +
                "manufacturer=$manufacturer" +
                ", model=$model" +
                ", type=$type" +
                ')'.toString()
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
