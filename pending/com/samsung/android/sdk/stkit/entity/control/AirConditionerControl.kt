/*
 * Builds a chainable air conditioner control request. makeNew is the only way to get an instance,
 * and each setter records one capability command with its argument and then returns the same
 * object.
 */
package com.samsung.android.sdk.stkit.entity.control

@ControlMeta(
    dataType = DataType.Device,
    deviceType = DeviceType.AirConditioner
)
class AirConditionerControl private constructor(
    deviceId: String
) : FanModeSupporter(deviceId) {

    companion object {
        @JvmStatic
        fun makeNew(deviceId: String): AirConditionerControl {
            return AirConditionerControl(deviceId)
        }
    }

    fun setOperationMode(operationMode: String): AirConditionerControl {
        addControlCommandAndArgument("AirConditionerMode", "SetAirConditionerMode", "Mode", operationMode)
        return this
    }

    fun setTemperature(temperature: Int): AirConditionerControl {
        // The set point is clamped to 18..30 and sent as text, so 35 becomes "30" and 10 becomes
        // "18".
        addControlCommandAndArgument("ThermostatCoolingSetPoint", "SetCoolingSetPoint", "SetPoint", "${temperature.coerceAtLeast(18).coerceAtMost(30)}")
        return this
    }

    override fun setFanMode(fanMode: String): AirConditionerControl {
        return super.setFanMode(fanMode) as AirConditionerControl
    }

}
