/*
 * Device control that adds a SwitchLevel SetLevel command whose Level argument is clamped to
 * 0..100.
 */
package com.samsung.android.sdk.stkit.entity.control

@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.None)
open class LevelSupporter(deviceId: String) : DeviceControl(deviceId) {
    open fun setLevel(level: Int): LevelSupporter? {
        var level = level
        // Clamping example: -5 becomes "0", 150 becomes "100", and 42 stays "42". A repeat call
        // replaces the earlier Level.
        if (level <= 0) {
            level = 0
        }
        if (100 <= level) {
            level = 100
        }
        addControlCommandAndArgument(
            "SwitchLevel",
            "SetLevel",
            "Level",
            level.toString()
        )
        return this
    }
}
