package com.samsung.android.sdk.stkit.entity.control.others

import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceControl
import com.samsung.android.sdk.stkit.entity.control.DeviceType

/**
 * SmartLockControl
 *
 * fun lock(): SmartLockControl
 * fun unlock(): SmartLockControl
 * fun turnOff(): SmartLockControl
 *
 * @constructor Create empty SmartLockControl
 *
 * @see com.samsung.android.sdk.stkit.entity.control.DeviceType.SmartLock
 */
@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.SmartLock)
class SmartLockControl private constructor(deviceId: String): DeviceControl(deviceId, false) {

    /**
     * The base is built with false as its second argument, unlike the level-based controls.
     */
    companion object {
        /**
         * make new SmartLockControl
         *
         * @param deviceId
         * @return SmartLockControl
         */
        @JvmStatic
        fun makeNew(deviceId: String) = SmartLockControl(deviceId)

        private const val LOCK = "Lock"
        private const val UNLOCK = "Unlock"
    }

    /**
     * turn smart lock off
     *
     * @return SmartLockControl (no command is added)
     */
    override fun turnOff(): SmartLockControl = this

    /**
     * Make a smart lock device lock
     *
     * @return SmartLockControl
     */
    fun lock(): SmartLockControl {
        // Clears any earlier command under the Unlock key before queuing the lock.
        removeControlCommand(UNLOCK)
        addControlCommand(LOCK, "Lock", true)
        return this
    }

    /**
     * Make a smart lock device unlock
     *
     * @return SmartLockControl
     */
    fun unlock(): SmartLockControl {
        removeControlCommand(LOCK)
        // Lock and Unlock are both queued under the Lock key, and only the command name tells them
        // apart.
        addControlCommand(LOCK, "Unlock", true)
        return this
    }
}
