package com.bratelor.smartclient.restclient.model.device.ir.airconditioner

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

/**
 * UNKNOWN has no SerializedName name and matches the defaultName given here.
 */
@Enumerable(defaultName = "unknown")
enum class Mode {
    @SerializedName("AUTO")
    AUTO,
    @SerializedName("COLD")
    COLD,
    /**
     * The wire name "DEHUMI" differs from the constant name, so renaming either one needs care.
     */
    @SerializedName("DEHUMI")
    DEHUMIDIFIER,
    @SerializedName("VENT")
    VENT,
    @SerializedName("HEAT")
    HEAT,
    UNKNOWN;
}
