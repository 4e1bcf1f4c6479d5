package com.samsung.android.sdk.stkit.entity.control.others

import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceType
import com.samsung.android.sdk.stkit.entity.control.LevelSupporter

/**
 * SmartPlugControl
 *
 * @constructor Create empty SmartPlugControl
 *
 * @see com.samsung.android.sdk.stkit.entity.control.DeviceType.SmartPlug
 */
@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.SmartPlug)
class SmartPlugControl private constructor(deviceId: String) : LevelSupporter(deviceId) {
    /**
     * Instances come only from makeNew because the constructor is private. Level handling comes
     * entirely from LevelSupporter.
     */
    companion object {
        /**
         * make new SmartPlugControl
         *
         * @param deviceId
         * @return SmartPlugControl
         */
        @JvmStatic
        fun makeNew(deviceId: String) = SmartPlugControl(deviceId)
    }

    /**
     * set level
     *
     * @param level
     * @return SmartPlugControl
     */
    override fun setLevel(level: Int): SmartPlugControl = super.setLevel(level) as SmartPlugControl
}
