/*
 * Builds a chainable smart plug control. Its setLevel only narrows the inherited return type, so
 * chained calls stay SmartPlugControl.
 */
package com.samsung.android.sdk.stkit.entity.control

@ControlMeta(
    dataType = DataType.Device,
    deviceType = DeviceType.SmartPlug
)
class SmartPlugControl private constructor(deviceId: String) : LevelSupporter(deviceId) {

    companion object {
        @JvmStatic
        fun makeNew(deviceId: String): SmartPlugControl {
            return SmartPlugControl(deviceId)
        }
    }

    override fun setLevel(level: Int): SmartPlugControl {
        return super.setLevel(level) as SmartPlugControl
    }

}
