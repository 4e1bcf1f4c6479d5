package com.samsung.android.sdk.stkit.entity.control.others

import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceType
import com.samsung.android.sdk.stkit.entity.control.LevelSupporter

/**
 * BlindControl
 *
 * Blind or Window shade control
 *
 * @constructor Create empty BlindControl
 *
 * @see com.samsung.android.sdk.stkit.entity.control.DeviceType.Blind
 */
@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.Blind)
class BlindControl private constructor(deviceId: String) : LevelSupporter(deviceId) {

    /**
     * Instances come only from makeNew because the constructor is private.
     */
    companion object {
        /**
         * Make new BlindControl
         *
         * @param deviceId
         * @return BlindControl
         */
        @JvmStatic
        fun makeNew(deviceId: String) = BlindControl(deviceId)

        private const val WINDOW_SHADE = "WindowShade"
    }

    /**
     * Set Level
     *
     * @param level window shade level
     * @return BlindControl
     */
    override fun setLevel(level: Int): BlindControl {
        // Any pending open or close is dropped, so after this call the level is the only shade
        // command queued.
        removeControlCommand(WINDOW_SHADE)
        // The cast holds only while the base setLevel returns this instance.
        return super.setLevel(level) as BlindControl
    }

    /**
     * Close blind
     *
     * @return BlindControl
     */
    fun closeBlind(): BlindControl {
        // Open and close share the WindowShade key, so they can replace each other or be dropped
        // by setLevel.
        addControlCommand(WINDOW_SHADE, "Close", true)
        return this
    }

    /**
     * Open blind
     *
     * @return BlindControl
     */
    fun openBlind(): BlindControl {
        addControlCommand(WINDOW_SHADE, "Open", true)
        return this
    }
}
