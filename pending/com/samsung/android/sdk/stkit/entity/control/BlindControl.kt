/*
 * Builds a chainable blind control in which the open and close requests share the WindowShade
 * capability key, and setLevel clears that key.
 */
package com.samsung.android.sdk.stkit.entity.control

@ControlMeta(
    dataType = DataType.Device,
    deviceType = DeviceType.Blind
)
class BlindControl private constructor(
    deviceId: String
) : LevelSupporter(deviceId) {

    companion object {

        private const val WINDOW_SHADE = "WindowShade"

        @JvmStatic
        fun makeNew(deviceId: String): BlindControl {
            return BlindControl(deviceId)
        }
    }

    override fun setLevel(level: Int): BlindControl {
        // Drops any open or close entry queued earlier under WindowShade, so that entry does not
        // stay next to the new level.
        removeControlCommand(WINDOW_SHADE)
        return super.setLevel(level) as BlindControl
    }

    fun closeBlind(): BlindControl {
        addControlCommand(WINDOW_SHADE, "Close", true)
        return this
    }

    fun openBlind(): BlindControl {
        addControlCommand(WINDOW_SHADE, "Open", true)
        return this
    }

}
