/*
 * Per-device setting kept by ConfigurationDevice: whether the device is enabled, and which
 * registered action id it uses.
 */
package com.samsung.android.service.stplatform.entity.configuration

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ConfigurationDeviceSetting(
    @Expose
    @SerializedName("isEnabled")
    var isEnabled: Boolean = true,
    @Expose
    @SerializedName("actionId")
    var actionId: String = ""
)
