/*
 * Gson-mapped, Java-serializable server version details nested in IrDeviceVersion, where every
 * field is nullable with a null default.
 */
package com.bratelor.smartclient.restclient.model.device.ir

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ServerVersion(
    @SerializedName(URL) val url: String? = null,
    @SerializedName(DEVICE_TYPE) val deviceType: String? = null,
    @SerializedName(VERSION) val version: String? = null
): Serializable {

    companion object {
        private const val serialVersionUID: Long = 1

        private const val URL = "url"
        /**
         * Maps the JSON key devtype to the property deviceType, so the property name is not the
         * wire key.
         */
        private const val DEVICE_TYPE = "devtype"
        private const val VERSION = "version"
    }
}
