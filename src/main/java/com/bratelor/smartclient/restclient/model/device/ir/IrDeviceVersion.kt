/*
 * Gson-mapped, Java-serializable pairing of a version string with a nested ServerVersion.
 */
package com.bratelor.smartclient.restclient.model.device.ir

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IrDeviceVersion(
    @SerializedName(VERSION) val version: String,
    @SerializedName(SERVER_VERSION) val serverVersion: ServerVersion
): Serializable {

    companion object {
        private const val serialVersionUID: Long = 1

        private const val VERSION = "version"
        /**
         * All-lowercase serverversion is the exact JSON key, and Gson matches keys
         * case-sensitively.
         */
        private const val SERVER_VERSION = "serverversion"
    }
}
