package com.samsung.android.sdk.stkit.entity.control.ha

import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceType
import com.samsung.android.sdk.stkit.entity.control.FanModeSupporter

@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.AirConditioner)
class AirConditionerControl private constructor(deviceId: String) : FanModeSupporter(deviceId) {
    /**
     * Narrows the return type so chained calls keep access to AirConditionerControl methods.
     */
    override fun setFanMode(fanMode: String): AirConditionerControl =
        super.setFanMode(fanMode) as AirConditionerControl

    fun setOperationMode(operationMode: String): AirConditionerControl {
        addControlCommandAndArgument(
            "AirConditionerMode",
            "SetAirConditionerMode",
            "Mode",
            operationMode
        )
        return this
    }

    /**
     * Sets the temperature of the air conditioner.
     * Note: The temperature is set in the range of 18 to 30.
     *
     * @param temperature The temperature of the air conditioner.
     * @return Control object to add more commands.
     */
    fun setTemperature(temperature: Int): AirConditionerControl {
        // Clamps to 18..30 in two steps: 15 sends "18", 35 sends "30", 22 sends "22".
        val t = if (18 >= temperature) 18 else temperature
        addControlCommandAndArgument(
            "ThermostatCoolingSetpoint",
            "SetCoolingSetpoint",
            "Setpoint",
            (if (30 <= t) 30 else t).toString()
        )
        return this
    }

    /**
     * The constructor is private, so makeNew is the only way to create an instance.
     */
    companion object {
        @JvmStatic
        @Suppress("unused")
        fun makeNew(deviceId: String) = AirConditionerControl(deviceId)
    }
}
