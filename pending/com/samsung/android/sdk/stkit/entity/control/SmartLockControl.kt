/*
 * Builds a chainable smart lock control whose lock and unlock methods each clear a queued command
 * key before adding their own.
 */
package com.samsung.android.sdk.stkit.entity.control

@ControlMeta(
    dataType = DataType.Device,
    deviceType = DeviceType.SmartLock
)
class SmartLockControl private constructor(
    deviceId: String
) : DeviceControl(deviceId, false) {

    companion object {

        private const val LOCK = "Lock"
        private const val UNLOCK = "Unlock"

        @JvmStatic
        fun makeNew(deviceId: String): SmartLockControl {
            return SmartLockControl(deviceId)
        }
    }

    /**
     * Queues no command and returns this, so calling turnOff on a lock leaves the request
     * unchanged.
     */
    override fun turnOff(): SmartLockControl {
        return this
    }

    fun lock(): SmartLockControl {
        removeControlCommand(UNLOCK)
        addControlCommand(LOCK, "Lock", true)
        return this
    }

    fun unlock(): SmartLockControl {
        removeControlCommand(LOCK)
        addControlCommand(LOCK, "Unlock", true)
        return this
    }
}
