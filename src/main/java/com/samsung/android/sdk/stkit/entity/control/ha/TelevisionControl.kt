/*
 * Builds commands for a television from SpeakerControl's media and volume commands plus a channel
 * command. Unlike the other device controls, its constructor is public and the class is open, so
 * ProjectorControl can extend it. The overrides only cast parent results to keep chained calls
 * typed as TelevisionControl.
 */
package com.samsung.android.sdk.stkit.entity.control.ha

import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceType
import com.samsung.android.sdk.stkit.entity.control.others.SpeakerControl

@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.Television)
open class TelevisionControl(deviceId: String, runMainAction: Boolean)
    : SpeakerControl(deviceId, runMainAction) {

    override fun mute(): TelevisionControl = super.mute() as TelevisionControl
    override fun pauseMediaPlayback(): TelevisionControl = super.pauseMediaPlayback() as TelevisionControl
    override fun playMediaPlayback(): TelevisionControl = super.playMediaPlayback() as TelevisionControl
    override fun setVolume(volume: Int): TelevisionControl = super.setVolume(volume) as TelevisionControl
    override fun stopMediaPlayback(): TelevisionControl = super.stopMediaPlayback() as TelevisionControl
    override fun unmute(): TelevisionControl = super.unmute() as TelevisionControl

    open fun setTvChannel(channel: Int): TelevisionControl {
        // Clamps into 1..999 in two steps: 0 or -5 become 1, 1500 becomes 999, and 42 passes
        // through unchanged and is sent as "42".
        val ch = if (1 >= channel) 1 else channel
        addControlCommandAndArgument(
            "TvChannel",
            "SetTvChannel",
            "Channel",
            (if (999 <= ch) 999 else ch).toString()
        )
        return this
    }

    companion object {
        @JvmStatic
        @Suppress("unused")
        fun makeNew(deviceId: String, runMainAction: Boolean) = TelevisionControl(deviceId, runMainAction)

        /**
         * The one-argument form always sets runMainAction to true.
         */
        @JvmStatic
        @Suppress("unused")
        fun makeNew(deviceId: String) = TelevisionControl(deviceId, true)
    }
}
