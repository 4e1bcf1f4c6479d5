/*
 * Maps the unit codes "F" and "C". UNKNOWN has no SerializedName and is the entry defaultName
 * refers to.
 */
package com.bratelor.smartclient.restclient.model.device.ir.airconditioner

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

@Enumerable(defaultName = "unknown")
enum class TemperatureUnit {
    @SerializedName("F")
    FAHRENHEIT,
    @SerializedName("C")
    CELSIUS,
    UNKNOWN;
}
