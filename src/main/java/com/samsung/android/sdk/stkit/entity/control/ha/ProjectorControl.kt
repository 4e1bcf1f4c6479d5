/*
 * Builds commands for a projector by inheriting every television command, including the channel
 * clamp and the media and volume controls. The overrides add no behaviour: they call the parent
 * and cast the result so chained calls from Kotlin or Java keep the ProjectorControl type.
 * Instances come from the two makeNew factories.
 */
package com.samsung.android.sdk.stkit.entity.control.ha

import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceType

@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.Projector)
class ProjectorControl private constructor(deviceId: String, runMainAction: Boolean)
    : TelevisionControl(deviceId, runMainAction) {

    /**
     * The cast succeeds only while the parent returns this same object, which
     * TelevisionControl.setTvChannel does.
     */
    override fun setTvChannel(channel: Int): ProjectorControl =
        super.setTvChannel(channel) as ProjectorControl

    override fun mute(): ProjectorControl = super.mute() as ProjectorControl
    override fun pauseMediaPlayback(): ProjectorControl = super.pauseMediaPlayback() as ProjectorControl
    override fun playMediaPlayback(): ProjectorControl = super.playMediaPlayback() as ProjectorControl
    override fun setVolume(volume: Int): ProjectorControl = super.setVolume(volume) as ProjectorControl
    override fun stopMediaPlayback(): ProjectorControl = super.stopMediaPlayback() as ProjectorControl
    override fun unmute(): ProjectorControl = super.unmute() as ProjectorControl

    companion object {
        @JvmStatic
        @Suppress("unused")
        fun makeNew(deviceId: String, runMainAction: Boolean) = ProjectorControl(deviceId, runMainAction)

        @JvmStatic
        @Suppress("unused")
        fun makeNew(deviceId: String) = ProjectorControl(deviceId, true)
    }
}
