/*
 * Device control that also adds an AirConditionerFanMode SetFanMode command; each call replaces
 * the earlier FanMode value.
 */
package com.samsung.android.sdk.stkit.entity.control

@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.None)
open class FanModeSupporter(deviceId: String) : DeviceControl(deviceId) {
    open fun setFanMode(fanMode: String): FanModeSupporter? {
        addControlCommandAndArgument("AirConditionerFanMode", "SetFanMode", "FanMode", fanMode)
        return this
    }
}
