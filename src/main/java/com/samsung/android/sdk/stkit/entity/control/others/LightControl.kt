package com.samsung.android.sdk.stkit.entity.control.others

import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceType
import com.samsung.android.sdk.stkit.entity.control.LevelSupporter

/**
 * LightControl
 *
 * fun setColorTemperature(temperature: Int): LightControl
 *
 * @constructor Create empty LightControl
 *
 * @see com.samsung.android.sdk.stkit.entity.control.DeviceType.Light
 */
@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.Light)
class LightControl private constructor(deviceId: String) : LevelSupporter(deviceId) {

    /**
     * Instances come only from makeNew because the constructor is private.
     */
    companion object {
        /**
         * make new LightControl
         *
         * @param deviceId
         * @return LightControl
         */
        @JvmStatic
        fun makeNew(deviceId: String) = LightControl(deviceId)
    }

    /**
     * set Level
     *
     * @param level light level
     * @return LightControl
     */
    override fun setLevel(level: Int): LightControl = super.setLevel(level) as LightControl

    /**
     * set Color Temperature
     *
     * <ul>
     *     <li>valid range : 3000 ~ 6000</li>
     *     <li>If temperature <= 3000K, it will be set to 3000K</li>
     *     <li>If temperature >= 6000K, it will be set to 6000K</li>
     * </ul>
     *
     * @param temperature wanted color temperature
     * @return LightControl
     */
    fun setColorTemperature(temperature: Int): LightControl {
        // The value is clamped into 3000..6000 before it is sent. For example, 2500 becomes 3000,
        // 7000 becomes 6000, and 4500 stays 4500.
        var _temperature = temperature
        _temperature = if (3000 >= _temperature) 3000 else _temperature
        _temperature = if (6000 <= _temperature) 6000 else _temperature
        // The temperature goes out as a decimal string under the Temperature argument of
        // SetColorTemperature.
        addControlCommandAndArgument(
            "ColorTemperature",
            "SetColorTemperature",
            "Temperature",
            _temperature.toString()
        )
        return this
    }
}
