/*
 * Builds a chainable control for a television device on top of SpeakerControl, which supplies the
 * mute, volume and media playback commands. Each inherited call is forwarded to the parent and
 * cast back, so a chain of calls keeps the television type. setTvChannel adds its own command
 * through addControlCommandAndArgument and returns the same instance.
 */
package com.samsung.android.sdk.stkit.entity.control

@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.Television)
open class TelevisionControl internal constructor(
    deviceId: String,
    runMainAction: Boolean
) : SpeakerControl(deviceId, runMainAction) {

    companion object {
        /**
         * JvmOverloads gives Java callers both makeNew(deviceId) and makeNew(deviceId,
         * runMainAction), with runMainAction defaulting to true.
         */
        @JvmStatic
        @JvmOverloads
        fun makeNew(deviceId: String, runMainAction: Boolean = true): TelevisionControl {
            // The constructor is internal, so callers outside this module create instances only
            // through this factory.
            return TelevisionControl(deviceId, runMainAction)
        }
    }

    /**
     * These overrides only narrow the return type so chained calls stay on TelevisionControl.
     */
    override fun mute(): TelevisionControl {
        // The cast succeeds when the parent returns this same object, whose runtime type is
        // TelevisionControl or a subclass.
        return super.mute() as TelevisionControl
    }

    override fun unmute(): TelevisionControl {
        return super.unmute() as TelevisionControl
    }

    override fun setVolume(volume: Int): TelevisionControl {
        return super.setVolume(volume) as TelevisionControl
    }

    override fun playMediaPlayback(): TelevisionControl {
        return super.playMediaPlayback() as TelevisionControl
    }

    override fun pauseMediaPlayback(): TelevisionControl {
        return super.pauseMediaPlayback() as TelevisionControl
    }

    override fun stopMediaPlayback(): TelevisionControl {
        return super.stopMediaPlayback() as TelevisionControl
    }

    open fun setTvChannel(channel: Int): TelevisionControl {
        // Clamps to 1..999; 0 becomes 1 and 1500 becomes 999.
        val ensuredChannel = channel.coerceAtLeast(1).coerceAtMost(999)
        // The clamped value is sent as text, so a request for 1500 adds the argument "999".
        addControlCommandAndArgument(
            "TvChannel",
            "SetTvChannel",
            "Channel",
            ensuredChannel.toString()
        )
        // Returning this lets calls chain, as in makeNew(id).setTvChannel(5).mute().
        return this
    }

}
