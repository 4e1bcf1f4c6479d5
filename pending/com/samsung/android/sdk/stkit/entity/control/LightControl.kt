/*
 * Builds a chainable light control that sets the level and the colour temperature.
 */
package com.samsung.android.sdk.stkit.entity.control

@ControlMeta(
    dataType = DataType.Device,
    deviceType = DeviceType.Light
)
class LightControl private constructor(
    deviceId: String
) : LevelSupporter(deviceId) {

    companion object {
        @JvmStatic
        fun makeNew(deviceId: String): LightControl {
            return LightControl(deviceId)
        }
    }

    override fun setLevel(level: Int): LightControl {
        return super.setLevel(level) as LightControl
    }

    fun setColorTemperature(temperature: Int): LightControl {
        // Colour temperature is clamped to 3000..6000 and sent as text, so 2500 becomes "3000" and
        // 7000 becomes "6000".
        addControlCommandAndArgument("ColorTemperature", "SetColorTemperature", "Temperature", "${temperature.coerceAtLeast(3000).coerceAtMost(6000)}")
        return this
    }
}
