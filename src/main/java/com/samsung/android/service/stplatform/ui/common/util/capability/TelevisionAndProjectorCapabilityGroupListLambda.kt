/*
 * Builds the four capability groups used for Television and Projector in a fixed order: turn on,
 * turn off, device control and send notification. Each call makes new mutable lists, so a caller
 * that edits one result leaves later results unchanged.
 */
package com.samsung.android.service.stplatform.ui.common.util.capability

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds

/**
 * Only the control group's label depends on deviceType. Television gets control_tv, and any other
 * value, Projector included, gets control_projector. Command and capability lists need not match
 * in length: the control group lists eight commands over four capability types.
 */
internal val televisionAndProjectorCapabilityGroupList: (DeviceType) -> List<CapabilityGroup> = { deviceType ->
    listOf(
        // Turn On
        CapabilityGroup(
            StringResourceIds.turn_on,
            CapabilityGroupType.TURN_ON,
            mutableListOf(CommandType.On, CommandType.SetVolume, CommandType.SetAmbientOn),
            mutableListOf(CapabilityType.Switch, CapabilityType.AudioVolume, CapabilityType.Ambient)
        ),
        // Turn Off
        CapabilityGroup(
            StringResourceIds.turn_off,
            CapabilityGroupType.TURN_OFF,
            mutableListOf(CommandType.Off),
            mutableListOf(CapabilityType.Switch)
        ),
        // Control television or projector
        CapabilityGroup(
            if (deviceType == DeviceType.Television) StringResourceIds.control_tv else StringResourceIds.control_projector,
            CapabilityGroupType.CONTROL_DEVICE,
            mutableListOf(
                CommandType.ChannelUp,
                CommandType.ChannelDown,
                CommandType.VolumeUp,
                CommandType.VolumeDown,
                CommandType.Play,
                CommandType.Pause,
                CommandType.Mute,
                CommandType.Unmute
            ),
            mutableListOf(CapabilityType.TvChannel, CapabilityType.AudioVolume, CapabilityType.MediaPlayback, CapabilityType.AudioMute)
        ),
        // Send Notification
        CapabilityGroup(
            StringResourceIds.capability_send_notification,
            CapabilityGroupType.SEND_NOTIFICATION,
            mutableListOf(CommandType.CustomDeviceNotification),
            mutableListOf(CapabilityType.CustomTextNotification)
        )
    )
}
