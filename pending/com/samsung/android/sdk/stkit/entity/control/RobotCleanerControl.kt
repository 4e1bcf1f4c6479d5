/*
 * Builds a chainable robot cleaner control on top of SpeakerControl, passing false as its second
 * constructor argument. Starting, pausing and turning off all go through doCleaning, which sets
 * the RobotCleanerMovement mode. The media and volume overrides only narrow the return type to
 * RobotCleanerControl.
 */
package com.samsung.android.sdk.stkit.entity.control

import java.util.Locale

@ControlMeta(
    dataType = DataType.Device,
    deviceType = DeviceType.RobotCleaner
)
class RobotCleanerControl private constructor(
    deviceId: String
) : SpeakerControl(deviceId, false) {

    companion object {
        @JvmStatic
        fun makeNew(deviceId: String): RobotCleanerControl {
            return RobotCleanerControl(deviceId)
        }
    }

    enum class Mode {
        Homing, Cleaning, Pause
    }

    private fun doCleaning(mode: Mode): RobotCleanerControl {
        // Clearing the earlier movement entry first leaves only the mode from the most recent
        // startCleaning, pauseCleaning or turnOff call.
        removeControlCommand("RobotCleanerMovement")
        // The enum name is lowercased with Locale.ENGLISH so the value does not depend on the
        // device locale; for example, Homing becomes "homing".
        addControlCommandAndArgument("RobotCleanerMovement", "SetRobotCleanerMovement", "Mode", mode.name.lowercase(Locale.ENGLISH))
        return this
    }

    fun startCleaning(): RobotCleanerControl {
        return doCleaning(Mode.Cleaning)
    }

    fun pauseCleaning(): RobotCleanerControl {
        return doCleaning(Mode.Pause)
    }

    /**
     * Turning off sends the homing mode through doCleaning instead of using the inherited
     * turn-off.
     */
    override fun turnOff(): RobotCleanerControl {
        return doCleaning(Mode.Homing)
    }

    override fun mute(): RobotCleanerControl {
        return super.mute() as RobotCleanerControl
    }

    override fun pauseMediaPlayback(): RobotCleanerControl {
        return super.pauseMediaPlayback() as RobotCleanerControl
    }

    override fun playMediaPlayback(): RobotCleanerControl {
        return super.playMediaPlayback() as RobotCleanerControl
    }

    override fun setVolume(volume: Int): RobotCleanerControl {
        return super.setVolume(volume) as RobotCleanerControl
    }

    override fun stopMediaPlayback(): RobotCleanerControl {
        return super.stopMediaPlayback() as RobotCleanerControl
    }

    override fun unmute(): RobotCleanerControl {
        return super.unmute() as RobotCleanerControl
    }

}
