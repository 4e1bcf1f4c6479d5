package com.bratelor.smartclient.restclient.model.device.ir.airconditioner

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

/**
 * Only UNKNOWN carries no SerializedName name. It is the entry that defaultName refers to.
 */
@Enumerable(defaultName = "unknown")
enum class FanMode {
    @SerializedName("AUTO")
    AUTO,
    @SerializedName("LOW")
    LOW,
    @SerializedName("MEDIUM")
    MEDIUM,
    @SerializedName("HIGH")
    HIGH,
    UNKNOWN;
}
