/*
 * Builds a chainable projector control that reuses the television commands. Each override only
 * calls the parent method and casts the result to ProjectorControl, so callers keep the projector
 * type while chaining. The cast holds as long as the parent method returns this object.
 */
package com.samsung.android.sdk.stkit.entity.control

@ControlMeta(
    dataType = DataType.Device,
    deviceType = DeviceType.Projector
)
class ProjectorControl private constructor(
    deviceId: String,
    runMainAction: Boolean
) : TelevisionControl(deviceId, runMainAction) {

    companion object {
        @JvmStatic
        fun makeNew(deviceId: String): ProjectorControl {
            // This overload passes true for runMainAction. Use the two-argument overload to choose
            // that value explicitly.
            return ProjectorControl(deviceId, true)
        }

        @JvmStatic
        fun makeNew(deviceId: String, runMainAction: Boolean): ProjectorControl {
            return ProjectorControl(deviceId, runMainAction)
        }
    }

    override fun mute(): ProjectorControl {
        return super.mute() as ProjectorControl
    }

    override fun pauseMediaPlayback(): ProjectorControl {
        return super.pauseMediaPlayback() as ProjectorControl
    }

    override fun playMediaPlayback(): ProjectorControl {
        return super.playMediaPlayback() as ProjectorControl
    }

    override fun setTvChannel(channel: Int): ProjectorControl {
        return super.setTvChannel(channel) as ProjectorControl
    }

    override fun setVolume(volume: Int): ProjectorControl {
        return super.setVolume(volume) as ProjectorControl
    }

    override fun stopMediaPlayback(): ProjectorControl {
        return super.stopMediaPlayback() as ProjectorControl
    }

    override fun unmute(): ProjectorControl {
        return super.unmute() as ProjectorControl
    }
}
