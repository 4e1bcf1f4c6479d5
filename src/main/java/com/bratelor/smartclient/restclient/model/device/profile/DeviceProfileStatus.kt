/*
 * Publication states of a device profile, mapped by Gson from identical upper-case JSON strings.
 */
package com.bratelor.smartclient.restclient.model.device.profile

import com.google.gson.annotations.SerializedName

enum class DeviceProfileStatus {
    @SerializedName("DEVELOPMENT")
    DEVELOPMENT,

    @SerializedName("PUBLISHED")
    PUBLISHED
}
