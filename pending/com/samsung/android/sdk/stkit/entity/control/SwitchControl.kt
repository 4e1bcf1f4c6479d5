/*
 * Switch control that can only be created through makeNew. Its setLevel calls the LevelSupporter
 * version and casts the result back, so chained calls keep the SwitchControl type.
 */
package com.samsung.android.sdk.stkit.entity.control

@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.Switch)
class SwitchControl private constructor(deviceId: String): LevelSupporter(deviceId) {

    companion object {
        @JvmStatic
        fun makeNew(deviceId: String): SwitchControl {
            return SwitchControl(deviceId)
        }
    }

    override fun setLevel(level: Int): SwitchControl {
        return super.setLevel(level) as SwitchControl
    }

}
