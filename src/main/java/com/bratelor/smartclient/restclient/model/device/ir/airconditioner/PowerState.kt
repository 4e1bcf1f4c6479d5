package com.bratelor.smartclient.restclient.model.device.ir.airconditioner

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

/**
 * UNKNOWN has no SerializedName name. It is the entry that defaultName refers to.
 */
@Enumerable(defaultName = "unknown")
enum class PowerState {
    @SerializedName("ON")
    ON,
    @SerializedName("OFF")
    OFF,
    UNKNOWN;
}
