/*
 * Holds an optional firmware version and spec version, mapped to JSON keys by Gson and compared by
 * value: equals and hashCode both read the two fields, nulls included.
 */
package com.bratelor.smartclient.restclient.model.device.ble.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BleDeviceFirmware(
    @SerializedName("version")
    private val version: String? = null,
    @SerializedName("specVersion")
    private val specVersion: String? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleDeviceFirmware) return false

        if (version != other.version) return false
        if (specVersion != other.specVersion) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0: with version null and specVersion "a", result is 0 * 31 + 97 = 97.
        var result = version?.hashCode() ?: 0
        result = 31 * result + (specVersion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BleDeviceFirmware(version=$version, specVersion=$specVersion)"
    }
}
