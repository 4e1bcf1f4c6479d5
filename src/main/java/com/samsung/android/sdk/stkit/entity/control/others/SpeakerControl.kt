package com.samsung.android.sdk.stkit.entity.control.others

import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceControl
import com.samsung.android.sdk.stkit.entity.control.DeviceType

/**
 * SpeakerControl
 *
 * fun mute(): SpeakerControl
 * fun unmute(): SpeakerControl
 * fun setVolume(volume: Int): SpeakerControl
 * fun playMediaPlayback(): SpeakerControl
 * fun stopMediaPlayback(): SpeakerControl
 * fun pauseMediaPlayback(): SpeakerControl
 *
 * @constructor Create empty SpeakerControl
 *
 * @see com.samsung.android.sdk.stkit.entity.control.DeviceType.Speaker
 */
@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.Speaker)
open class SpeakerControl : DeviceControl {

    /**
     * Media control mode
     *
     */
    enum class MediaControlMode {
        /**
         * Play media playback
         *
         */
        Play,

        /**
         * Pause media playback
         *
         */
        Pause,

        /**
         * Stop media playback
         *
         */
        Stop
    }

    /**
     * Create SpeakerControl instance
     *
     * @param deviceId speaker device id
     */
    constructor(deviceId: String) : super(deviceId)

    /**
     * Create SpeakerControl instance
     *
     * @param deviceId
     * @param runMainAction
     */
    constructor(deviceId: String, runMainAction: Boolean) : super(deviceId, runMainAction)

    /**
     * This class is open and has public constructors, so subclasses can reuse these commands and
     * choose runMainAction.
     */
    companion object {
        /**
         * Make new SpeakerControl
         *
         * @param deviceId
         * @return SpeakerControl
         */
        @JvmStatic
        fun makeNew(deviceId: String) = SpeakerControl(deviceId)

        private const val AUDIO_MUTE = "AudioMute"
        private const val AUDIO_VOLUME = "AudioVolume"
        private const val MEDIA_PLAYBACK = "MediaPlayback"
    }

    /**
     * Removing first leaves one playback command at a time. For example, play then pause sends
     * only Pause. The mode is sent by its enum name, so renaming a constant changes the command.
     */
    private fun controlMediaPlayback(mode: MediaControlMode) {
        removeControlCommand(MEDIA_PLAYBACK)
        addControlCommand(MEDIA_PLAYBACK, mode.name, true)
    }

    /**
     * Set Mute
     *
     * @return SpeakerControl
     */
    open fun mute(): SpeakerControl {
        // A pending volume change is dropped, so mute is not sent together with a new volume.
        removeControlCommand(AUDIO_VOLUME)
        addControlCommand(AUDIO_MUTE, "Mute", true)
        return this
    }

    /**
     * Pause Media Playback
     *
     * @return SpeakerControl
     */
    open fun pauseMediaPlayback(): SpeakerControl {
        controlMediaPlayback(MediaControlMode.Pause)
        return this
    }

    /**
     * Play Media Playback
     *
     * @return SpeakerControl
     */
    open fun playMediaPlayback(): SpeakerControl {
        // This replaces any pause or stop queued earlier on this instance.
        controlMediaPlayback(MediaControlMode.Play)
        return this
    }

    /**
     * set Volume
     *
     * @param volume speaker's volume (0 ~ 100)
     * @return SpeakerControl
     */
    open fun setVolume(volume: Int): SpeakerControl {
        // The value is clamped into 0..100. For example, -5 becomes 0, 150 becomes 100, and 40
        // stays 40.
        var _volume = volume
        _volume = if (_volume <= 0) 0 else _volume
        _volume = if (100 <= _volume) 100 else _volume
        // The mute state is left alone here, so a queued mute or unmute stays next to the new
        // volume.
        addControlCommandAndArgument(
            AUDIO_VOLUME,
            "SetVolume",
            "Volume",
            _volume.toString()
        )
        return this
    }

    /**
     * stop Media Playback
     *
     * @return SpeakerControl
     */
    open fun stopMediaPlayback(): SpeakerControl {
        controlMediaPlayback(MediaControlMode.Stop)
        return this
    }

    /**
     * set Unmute
     *
     * @return SpeakerControl
     */
    open fun unmute(): SpeakerControl {
        // Like mute, this drops a pending volume change before queuing the command.
        removeControlCommand(AUDIO_VOLUME)
        addControlCommand(AUDIO_MUTE, "Unmute", true)
        return this
    }
}
