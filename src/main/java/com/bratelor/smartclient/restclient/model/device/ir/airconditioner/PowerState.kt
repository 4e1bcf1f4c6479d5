package com.bratelor.smartclient.restclient.model.device.ir.airconditioner

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName as c_2

/**
 * UNKNOWN has no c_2 name. It is the entry that defaultName refers to.
 */
@Enumerable(defaultName = "unknown")
enum class PowerState {
    @c_2("ON")
    ON,
    @c_2("OFF")
    OFF,
    UNKNOWN;
}
