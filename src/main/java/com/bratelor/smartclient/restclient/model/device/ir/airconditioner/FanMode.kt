package com.bratelor.smartclient.restclient.model.device.ir.airconditioner

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only UNKNOWN carries no c_2 name. It is the entry that defaultName refers to.
 */
@Enumerable(defaultName = "unknown")
enum class FanMode {
    @c_2("AUTO")
    AUTO,
    @c_2("LOW")
    LOW,
    @c_2("MEDIUM")
    MEDIUM,
    @c_2("HIGH")
    HIGH,
    UNKNOWN;
}
