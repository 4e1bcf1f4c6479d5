package com.bratelor.smartclient.restclient.model.device.ir.airconditioner

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName as c_2

/**
 * UNKNOWN has no c_2 name and matches the defaultName given here.
 */
@Enumerable(defaultName = "unknown")
enum class Mode {
    @c_2("AUTO")
    AUTO,
    @c_2("COLD")
    COLD,
    /**
     * The wire name "DEHUMI" differs from the constant name, so renaming either one needs care.
     */
    @c_2("DEHUMI")
    DEHUMIDIFIER,
    @c_2("VENT")
    VENT,
    @c_2("HEAT")
    HEAT,
    UNKNOWN;
}
