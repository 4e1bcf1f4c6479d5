package com.bratelor.smartclient.restclient.model.device.ir.airconditioner

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Wire names are single letters. UNKNOWN has none and matches defaultName.
 */
@Enumerable(defaultName = "unknown")
enum class TemperatureUnit {
    @c_2("F")
    FAHRENHEIT,
    @c_2("C")
    CELSIUS,
    UNKNOWN;
}
