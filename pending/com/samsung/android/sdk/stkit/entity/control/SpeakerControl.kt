/*
 * Builds the commands for one speaker, identified by its device id, through the DeviceControl
 * base. Each public method adds commands and returns the same instance, so calls can be chained.
 * Mute, unmute and volume work on the AudioMute and AudioVolume command names, and all playback
 * modes go through one private helper.
 */
package com.samsung.android.sdk.stkit.entity.control

@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.Speaker)
open class SpeakerControl : DeviceControl {

    internal constructor(deviceId: String) : super(deviceId)

    internal constructor(deviceId: String, runMainAction: Boolean) : super(deviceId, runMainAction)

    companion object {
        private const val AUDIO_MUTE = "AudioMute"
        private const val AUDIO_VOLUME = "AudioVolume"

        private const val MEDIA_PLAYBACK = "MediaPlayback"

        @JvmStatic
        fun makeNew(deviceId: String): SpeakerControl {
            return SpeakerControl(deviceId)
        }
    }

    /**
     * Drops any AudioVolume command added earlier, for example by setVolume, before adding the
     * Mute command.
     */
    open fun mute(): SpeakerControl {
        removeControlCommand(AUDIO_VOLUME)
        addControlCommand(AUDIO_MUTE, "Mute", true)

        return this
    }

    open fun unmute(): SpeakerControl {
        removeControlCommand(AUDIO_VOLUME)
        addControlCommand(AUDIO_MUTE, "Unmute", true)

        return this
    }

    open fun setVolume(volume: Int): SpeakerControl {
        // Clamps the volume to the range 0 to 100, so -5 becomes 0 and 150 becomes 100 before it
        // is sent as the string argument.
        val ensuredVolume = volume.coerceAtLeast(0).coerceAtMost(100)
        addControlCommandAndArgument(AUDIO_VOLUME, "SetVolume", "Volume", ensuredVolume.toString())
        return this
    }

    open fun playMediaPlayback(): SpeakerControl {
        controlMediaPlayback(MediaControlMode.Play)
        return this
    }

    open fun pauseMediaPlayback(): SpeakerControl {
        controlMediaPlayback(MediaControlMode.Pause)
        return this
    }

    open fun stopMediaPlayback(): SpeakerControl {
        controlMediaPlayback(MediaControlMode.Stop)
        return this
    }

    /**
     * Removes any earlier MediaPlayback command before adding the new one, so the enum name of the
     * latest mode (Play, Pause or Stop) is the one added.
     */
    private fun controlMediaPlayback(mode: MediaControlMode) {
        removeControlCommand(MEDIA_PLAYBACK)
        addControlCommand(MEDIA_PLAYBACK, mode.name, true)
    }

    enum class MediaControlMode {
        Play, Pause, Stop
    }

}
