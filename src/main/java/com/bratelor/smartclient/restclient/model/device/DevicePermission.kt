package com.bratelor.smartclient.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable

/**
 * The JSON values are scope strings such as w:devices:roomId. Any other string uses the unknown
 * default.
 */
@Enumerable(defaultName = "unknown")
enum class DevicePermission {
    /**
     * Device write permissions.
     */
    @SerializedName("w:devices")
    WRITE_DEVICES,

    /**
     * Device location write permissions.
     */
    @SerializedName("w:devices:locationId")
    WRITE_DEVICE_LOCATION,

    /**
     * Device room write permissions.
     */
    @SerializedName("w:devices:roomId")
    WRITE_DEVICE_ROOM,

    /**
     * Device command execution permissions.
     */
    @SerializedName("x:devices")
    EXECUTE_DEVICE_COMMANDS,

    /**
     * Device delete permissions.
     */
    @SerializedName("d:devices")
    DELETE_DEVICES,

    /**
     * Unknown device permissions.
     */
    UNKNOWN;
}
