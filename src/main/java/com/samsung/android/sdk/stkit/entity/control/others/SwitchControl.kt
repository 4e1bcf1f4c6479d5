package com.samsung.android.sdk.stkit.entity.control.others

import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceType
import com.samsung.android.sdk.stkit.entity.control.LevelSupporter

/**
 * SwitchControl
 *
 * @constructor Create empty SwitchControl
 *
 * @see com.samsung.android.sdk.stkit.entity.control.DeviceType.Switch
 */
@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.Switch)
class SwitchControl private constructor(deviceId: String) : LevelSupporter(deviceId) {

    /**
     * Instances come only from makeNew because the constructor is private.
     */
    companion object {
        /**
         * make new SwitchControl
         *
         * @param deviceId
         * @return SwitchControl
         */
        @JvmStatic
        fun makeNew(deviceId: String) = SwitchControl(deviceId)
    }

    /**
     * set Level
     *
     * @param level
     * @return SwitchControl
     */
    override fun setLevel(level: Int): SwitchControl = super.setLevel(level) as SwitchControl
}
