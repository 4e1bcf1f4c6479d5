/*
 * Builds commands for a robot cleaner on top of SpeakerControl, always passing false as
 * runMainAction. startCleaning, pauseCleaning and turnOff all route through doCleaning with a
 * different Mode, and the casting overrides only narrow return types for chaining.
 */
package com.samsung.android.sdk.stkit.entity.control.ha

import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceType
import com.samsung.android.sdk.stkit.entity.control.others.SpeakerControl
import java.util.Locale

@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.RobotCleaner)
class RobotCleanerControl private constructor(deviceId: String) : SpeakerControl(deviceId, false) {

    override fun mute(): RobotCleanerControl = super.mute() as RobotCleanerControl
    override fun pauseMediaPlayback(): RobotCleanerControl = super.pauseMediaPlayback() as RobotCleanerControl
    override fun playMediaPlayback(): RobotCleanerControl = super.playMediaPlayback() as RobotCleanerControl
    override fun setVolume(volume: Int): RobotCleanerControl = super.setVolume(volume) as RobotCleanerControl
    override fun stopMediaPlayback(): RobotCleanerControl = super.stopMediaPlayback() as RobotCleanerControl
    override fun unmute(): RobotCleanerControl = super.unmute() as RobotCleanerControl

    /**
     * Turning off does not use the parent's command; it sends the Homing movement instead.
     */
    override fun turnOff(): RobotCleanerControl = doCleaning(Mode.Homing)

    private fun doCleaning(mode: Mode): RobotCleanerControl {
        // Dropping an earlier RobotCleanerMovement entry first lets the latest of startCleaning,
        // pauseCleaning or turnOff decide the movement.
        removeControlCommand("RobotCleanerMovement")
        addControlCommandAndArgument(
            "RobotCleanerMovement",
            "SetRobotCleanerMovement",
            "Mode",
            mode.name.lowercase(Locale.ENGLISH)
        )
        return this
    }

    /**
     * Constant names are lowercased with Locale.ENGLISH to form the Mode argument, so Pause
     * becomes "pause" and renaming a constant changes the value sent.
     */
    enum class Mode {
        Homing,
        Cleaning,
        Pause
    }

    fun pauseCleaning(): RobotCleanerControl = doCleaning(Mode.Pause)

    fun startCleaning(): RobotCleanerControl = doCleaning(Mode.Cleaning)

    companion object {
        @JvmStatic
        @Suppress("unused")
        fun makeNew(deviceId: String) = RobotCleanerControl(deviceId)
    }
}
