/*
 * Maps an app package name and a device type to the ordered list of capability groups that the UI
 * offers for that device. Each group pairs a resource id and a group type with the commands it can
 * send and the capability types those commands need. The callable class first checks whether the
 * package is the calendar app. If so, it uses the calendar table; otherwise it uses the general
 * device table. The chosen list is then rebuilt element by element, so every call returns new
 * group objects while the templates stay in the companion object.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.util.capability

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.resource.CalendarResources
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import resources.CapabilityResourceIds

/**
 * Implements the function type (String, DeviceType) -> List<CapabilityGroup>, so an instance can
 * be passed or called like a plain function, for example getCapabilityGroupList(packageName,
 * deviceType); the class holds no instance state, so separate instances behave identically.
 */
class GetCapabilityGroupList : (String, DeviceType) -> List<CapabilityGroup> {
    // Returns fresh copies built from the first four fields, leaving the rest at their defaults.
    override fun invoke(
        packageName: String,
        deviceType: DeviceType,
    ): List<CapabilityGroup> =
        if (packageName == PackageName.CALENDAR.fullName) {
            // The calendar check comes before any device lookup, so the calendar package never
            // reaches the smart view light branch below; for example, calendar plus
            // DeviceType.Light falls to the else branch of the calendar table and yields an empty
            // list.
            calendarCapabilityGroupList(deviceType)
        } else {
            // Every package other than the calendar one, including the smart view package, goes
            // through the general table; an unmatched device type gives an empty list, and mapping
            // that empty list also returns an empty list.
            capabilityGroupList(packageName, deviceType)
        }.map { CapabilityGroup(it.groupId, it.capabilityGroupType, it.supportedCommands, it.supportedCapabilities) }

    /**
     * Companion properties are initialised once, in declaration order, and are shared by all
     * instances; the two selector lambdas only read the group lists when they are invoked, so
     * their position after the lists does not matter, but plain val aliases do depend on order.
     */
    companion object {
        /**
         * Four television groups in display order: turn on, turn off, device control and
         * notification. Commands and capabilities are separate lists, not index-aligned pairs; for
         * example, the control group holds eight commands but only four capability types.
         */
        private val televisionGroups =
            listOf(
                CapabilityGroup(
                    CapabilityResourceIds.turn_on,
                    CapabilityGroupType.TURN_ON,
                    commandList(
                        CommandType.On,
                        CommandType.SetVolume,
                        CommandType.SetAmbientOn,
                    ),
                    capabilityList(
                        CapabilityType.Switch,
                        CapabilityType.AudioVolume,
                        CapabilityType.Ambient,
                    ),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.turn_off,
                    CapabilityGroupType.TURN_OFF,
                    commandList(CommandType.Off),
                    capabilityList(CapabilityType.Switch),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.control_tv,
                    CapabilityGroupType.CONTROL_DEVICE,
                    commandList(
                        CommandType.ChannelUp,
                        CommandType.ChannelDown,
                        CommandType.VolumeUp,
                        CommandType.VolumeDown,
                        CommandType.Play,
                        CommandType.Pause,
                        CommandType.Mute,
                        CommandType.Unmute,
                    ),
                    capabilityList(
                        CapabilityType.TvChannel,
                        CapabilityType.AudioVolume,
                        CapabilityType.MediaPlayback,
                        CapabilityType.AudioMute,
                    ),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.capability_send_notification,
                    CapabilityGroupType.SEND_NOTIFICATION,
                    commandList(CommandType.CustomDeviceNotification),
                    capabilityList(CapabilityType.CustomTextNotification),
                ),
            )

        /**
         * Full light set: the turn on group carries five commands including SetCircadian with
         * LightingEffectCircadian, and the brighten and dim groups share identical command and
         * capability lists, differing only in resource id and group type.
         */
        private val lightGroups =
            listOf(
                CapabilityGroup(
                    CapabilityResourceIds.turn_on,
                    CapabilityGroupType.TURN_ON,
                    commandList(
                        CommandType.On,
                        CommandType.SetLevel,
                        CommandType.SetColorTemperature,
                        CommandType.SetColor,
                        CommandType.SetCircadian,
                    ),
                    capabilityList(
                        CapabilityType.Switch,
                        CapabilityType.SwitchLevel,
                        CapabilityType.ColorTemperature,
                        CapabilityType.ColorControl,
                        CapabilityType.LightingEffectCircadian,
                    ),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.turn_off,
                    CapabilityGroupType.TURN_OFF,
                    commandList(CommandType.Off),
                    capabilityList(CapabilityType.Switch),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.brighten_gradually,
                    CapabilityGroupType.BRIGHTEN_GRADUALLY,
                    commandList(
                        CommandType.SetFade,
                        CommandType.SetLevel,
                        CommandType.SetColorTemperature,
                        CommandType.SetColor,
                    ),
                    capabilityList(
                        CapabilityType.LightingEffectFade,
                        CapabilityType.SwitchLevel,
                        CapabilityType.ColorTemperature,
                        CapabilityType.ColorControl,
                    ),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.dim_gradually,
                    CapabilityGroupType.DIM_GRADUALLY,
                    commandList(
                        CommandType.SetFade,
                        CommandType.SetLevel,
                        CommandType.SetColorTemperature,
                        CommandType.SetColor,
                    ),
                    capabilityList(
                        CapabilityType.LightingEffectFade,
                        CapabilityType.SwitchLevel,
                        CapabilityType.ColorTemperature,
                        CapabilityType.ColorControl,
                    ),
                ),
            )
        /**
         * Reduced light set chosen only for the smart view package: only turn on and turn off, and
         * turn on omits SetCircadian and LightingEffectCircadian compared with lightGroups,
         * leaving four commands and four capability types.
         */
        private val smartViewLightGroups =
            listOf(
                CapabilityGroup(
                    CapabilityResourceIds.turn_on,
                    CapabilityGroupType.TURN_ON,
                    commandList(
                        CommandType.On,
                        CommandType.SetLevel,
                        CommandType.SetColorTemperature,
                        CommandType.SetColor,
                    ),
                    capabilityList(
                        CapabilityType.Switch,
                        CapabilityType.SwitchLevel,
                        CapabilityType.ColorTemperature,
                        CapabilityType.ColorControl,
                    ),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.turn_off,
                    CapabilityGroupType.TURN_OFF,
                    commandList(CommandType.Off),
                    capabilityList(CapabilityType.Switch),
                ),
            )
        /**
         * Blind groups: open and close each rely on WindowShade alone, while the shade level group
         * lists both SetLevel and SetShadeLevel together with SwitchLevel and WindowShadeLevel.
         */
        private val blindGroups =
            listOf(
                CapabilityGroup(
                    CapabilityResourceIds.open,
                    CapabilityGroupType.OPEN,
                    commandList(CommandType.Open),
                    capabilityList(CapabilityType.WindowShade),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.close,
                    CapabilityGroupType.CLOSE,
                    commandList(CommandType.Close),
                    capabilityList(CapabilityType.WindowShade),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.adjust_shade_level,
                    CapabilityGroupType.ADJUST_SHADE_LEVEL,
                    commandList(CommandType.SetLevel, CommandType.SetShadeLevel),
                    capabilityList(CapabilityType.SwitchLevel, CapabilityType.WindowShadeLevel),
                ),
            )

        /**
         * Air conditioner turn on bundles six commands, from On through
         * SetAcTropicalNightModeLevel, with six matching capability types; its notification group
         * plays text aloud, using AudioNotification plus AudioVolume, rather than the custom text
         * notification that televisions use.
         */
        private val airConditionerGroups =
            listOf(
                CapabilityGroup(
                    CapabilityResourceIds.turn_on,
                    CapabilityGroupType.TURN_ON,
                    commandList(
                        CommandType.On,
                        CommandType.SetAirConditionerMode,
                        CommandType.SetCoolingSetpoint,
                        CommandType.SetFanMode,
                        CommandType.SetAcOptionalMode,
                        CommandType.SetAcTropicalNightModeLevel,
                    ),
                    capabilityList(
                        CapabilityType.Switch,
                        CapabilityType.AirConditionerMode,
                        CapabilityType.ThermostatCoolingSetPoint,
                        CapabilityType.AirConditionerFanMode,
                        CapabilityType.AirConditionerOptionalMode,
                        CapabilityType.AirConditionerTropicalNightMode,
                    ),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.turn_off,
                    CapabilityGroupType.TURN_OFF,
                    commandList(CommandType.Off),
                    capabilityList(CapabilityType.Switch),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.capability_send_notification,
                    CapabilityGroupType.SEND_NOTIFICATION,
                    commandList(CommandType.CustomPlayText, CommandType.SetVolume),
                    capabilityList(CapabilityType.AudioNotification, CapabilityType.AudioVolume),
                ),
            )

        /**
         * Air purifier turn on reuses the AirConditionerFanMode capability for its SetFanMode
         * command; there is no notification group for this device type.
         */
        private val airPurifierGroups =
            listOf(
                CapabilityGroup(
                    CapabilityResourceIds.turn_on,
                    CapabilityGroupType.TURN_ON,
                    commandList(
                        CommandType.On,
                        CommandType.SetFanMode,
                    ),
                    capabilityList(
                        CapabilityType.Switch,
                        CapabilityType.AirConditionerFanMode,
                    ),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.turn_off,
                    CapabilityGroupType.TURN_OFF,
                    commandList(CommandType.Off),
                    capabilityList(CapabilityType.Switch),
                ),
            )

        /**
         * This list must stay declared before switchGroups, because that alias copies the
         * reference during initialisation; declared after it, switchGroups would read a not yet
         * initialised field.
         */
        private val smartPlugGroups =
            listOf(
                CapabilityGroup(
                    CapabilityResourceIds.turn_on,
                    CapabilityGroupType.TURN_ON,
                    commandList(
                        CommandType.On,
                        CommandType.SetLevel,
                    ),
                    capabilityList(
                        CapabilityType.Switch,
                        CapabilityType.SwitchLevel,
                    ),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.turn_off,
                    CapabilityGroupType.TURN_OFF,
                    commandList(CommandType.Off),
                    capabilityList(CapabilityType.Switch),
                ),
            )

        // Switches share the smart plug groups.
        private val switchGroups = smartPlugGroups

        /**
         * The robot cleaner has no turn on or turn off group: its control group starts with
         * SetRobotCleanerMovement, followed by audio and playback commands. Its notification group
         * is the same spoken text pair used for air conditioners and network audio.
         */
        private val robotCleanerGroups =
            listOf(
                CapabilityGroup(
                    CapabilityResourceIds.control_robot_cleaner,
                    CapabilityGroupType.CONTROL_DEVICE,
                    commandList(
                        CommandType.SetRobotCleanerMovement,
                        CommandType.SetVolume,
                        CommandType.Mute,
                        CommandType.Unmute,
                        CommandType.Play,
                        CommandType.Pause,
                    ),
                    capabilityList(
                        CapabilityType.RobotCleanerMovement,
                        CapabilityType.AudioVolume,
                        CapabilityType.AudioMute,
                        CapabilityType.MediaPlayback,
                    ),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.capability_send_notification,
                    CapabilityGroupType.SEND_NOTIFICATION,
                    commandList(CommandType.CustomPlayText, CommandType.SetVolume),
                    capabilityList(CapabilityType.AudioNotification, CapabilityType.AudioVolume),
                ),
            )

        /**
         * Network audio offers a control group with volume, mute and playback commands, plus the
         * same spoken notification group as the air conditioner and robot cleaner.
         */
        private val networkAudioGroups =
            listOf(
                CapabilityGroup(
                    CapabilityResourceIds.control_speaker,
                    CapabilityGroupType.CONTROL_DEVICE,
                    commandList(
                        CommandType.SetVolume,
                        CommandType.Mute,
                        CommandType.Unmute,
                        CommandType.Play,
                        CommandType.Pause,
                    ),
                    capabilityList(
                        CapabilityType.AudioVolume,
                        CapabilityType.AudioMute,
                        CapabilityType.MediaPlayback,
                    ),
                ),
                CapabilityGroup(
                    CapabilityResourceIds.capability_send_notification,
                    CapabilityGroupType.SEND_NOTIFICATION,
                    commandList(CommandType.CustomPlayText, CommandType.SetVolume),
                    capabilityList(CapabilityType.AudioNotification, CapabilityType.AudioVolume),
                ),
            )

        /**
         * Single calendar placeholder used only for televisions: its id comes from
         * CalendarResources.TV.deviceDescriptionResId instead of CapabilityResourceIds, its type
         * is NO_GROUP, and both lists are empty.
         */
        private val noGroups =
            listOf(
                CapabilityGroup(
                    CalendarResources.TV.deviceDescriptionResId,
                    CapabilityGroupType.NO_GROUP,
                    emptyList(),
                    emptyList(),
                ),
            )
        /**
         * Calendar group shared by network audio, air conditioners and robot cleaners: the type is
         * NO_GROUP, like noGroups, but it still carries SetVolume with AudioVolume, so any caller
         * that checks only the group type will not see that difference.
         */
        private val emptyGroups =
            listOf(
                CapabilityGroup(
                    CapabilityResourceIds.empty,
                    CapabilityGroupType.NO_GROUP,
                    commandList(
                        CommandType.SetVolume,
                    ),
                    capabilityList(
                        CapabilityType.AudioVolume,
                    ),
                ),
            )

        /**
         * General selector: only DeviceType.Light also depends on the package name. For example,
         * the smart view package with Light returns smartViewLightGroups (two groups), any other
         * non-calendar package with Light returns lightGroups (four groups), and a device type not
         * listed returns an empty list.
         */
        private val capabilityGroupList: (String, DeviceType) -> List<CapabilityGroup> =
            { packageName, deviceType ->
                when (deviceType) {
                    DeviceType.Television -> televisionGroups
                    DeviceType.Blind -> blindGroups
                    // Matches the package name by exact string equality with
                    // PackageName.SMART_VIEW.fullName, so any other spelling gets the full light
                    // set.
                    DeviceType.Light ->
                        if (packageName == PackageName.SMART_VIEW.fullName) {
                            smartViewLightGroups
                        } else {
                            lightGroups
                        }

                    DeviceType.AirConditioner -> airConditionerGroups
                    DeviceType.AirPurifier -> airPurifierGroups
                    DeviceType.SmartPlug -> smartPlugGroups
                    DeviceType.Switch -> switchGroups
                    DeviceType.RobotCleaner -> robotCleanerGroups
                    DeviceType.NetworkAudio -> networkAudioGroups
                    else -> emptyList()
                }
            }

        /**
         * Calendar selector, which ignores the package name: only four device types produce
         * anything. Television gets the empty NO_GROUP placeholder, three audio-capable types
         * share emptyGroups, and every other type, including Light and Blind, gets an empty list.
         */
        private val calendarCapabilityGroupList: (DeviceType) -> List<CapabilityGroup> =
            { deviceType ->
                when (deviceType) {
                    // Television differs from the other calendar cases: its single group has no
                    // commands at all.
                    DeviceType.Television -> noGroups
                    DeviceType.NetworkAudio -> emptyGroups
                    DeviceType.AirConditioner -> emptyGroups
                    DeviceType.RobotCleaner -> emptyGroups
                    else -> emptyList()
                }
            }

        /**
         * Converts the vararg array into a list, keeping argument order, so the order written in
         * each group is the order callers see; calling it with no arguments gives an empty list.
         */
        private fun capabilityList(vararg values: CapabilityType): List<CapabilityType> = values.toList()

        /**
         * Same conversion for commands; being functions rather than properties, both helpers can
         * be called safely while the companion's group lists above are still being initialised.
         */
        private fun commandList(vararg values: CommandType): List<CommandType> = values.toList()
    }
}
