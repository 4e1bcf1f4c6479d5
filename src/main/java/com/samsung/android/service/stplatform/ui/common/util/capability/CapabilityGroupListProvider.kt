/*
 * Chooses the capability groups a device can offer, where each group pairs a label resource and a
 * group type with the commands it covers and the capabilities those commands rely on. The object
 * holds fixed group lists for several kinds of device, plus function-typed properties that produce
 * a list from a device type, a configuration group type or a package name. getCapabilityGroupList
 * picks one of those producers using the calling package name and, for S Health, the configuration
 * group type. It then rebuilds every group into a new ArrayList. The object also implements a
 * three-argument function type, so it can be passed wherever such a function is expected, and
 * forwards those calls to the same method.
 */
package com.samsung.android.service.stplatform.ui.common.util.capability

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.resource.CalendarResources
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import app.resources6.StringResourceIds2
import helper.ActivityHelper

// Provides the capability groups offered for a device type, depending on the calling app.
public object CapabilityGroupListProvider : (Any, Any, Any) -> Any {
    /**
     * Exposes the television-and-projector producer as a value that takes only a device type,
     * unlike capabilityGroupLister, which also needs a package name; getCapabilityGroupList does
     * not call it.
     */
    public val televisionAndProjectorLister: (DeviceType) -> List<CapabilityGroup> = televisionAndProjectorCapabilityGroupList
    /**
     * Four groups: turn on, turn off, brighten gradually and dim gradually. In turn-on each
     * command sits at the same index as the capability that carries it, from On with Switch
     * through SetCircadian with LightingEffectCircadian, giving five of each. The two gradual
     * groups have identical command and capability lists, so only their label and group type tell
     * them apart.
     */
    public val televisionCapabilityGroups: List<CapabilityGroup> =
        listOf(
            CapabilityGroup(
                groupId = StringResourceIds2.turn_on,
                capabilityGroupType = CapabilityGroupType.TURN_ON,
                supportedCommands =
                    mutableListOf(
                        CommandType.On,
                        CommandType.SetLevel,
                        CommandType.SetColorTemperature,
                        CommandType.SetColor,
                        CommandType.SetCircadian,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.Switch,
                        CapabilityType.SwitchLevel,
                        CapabilityType.ColorTemperature,
                        CapabilityType.ColorControl,
                        CapabilityType.LightingEffectCircadian,
                    ),
            ),
            CapabilityGroup(
                groupId = StringResourceIds2.turn_off,
                capabilityGroupType = CapabilityGroupType.TURN_OFF,
                supportedCommands =
                    mutableListOf(
                        CommandType.Off,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.Switch,
                    ),
            ),
            CapabilityGroup(
                groupId = StringResourceIds2.brighten_gradually,
                capabilityGroupType = CapabilityGroupType.BRIGHTEN_GRADUALLY,
                supportedCommands =
                    mutableListOf(
                        CommandType.SetFade,
                        CommandType.SetLevel,
                        CommandType.SetColorTemperature,
                        CommandType.SetColor,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.LightingEffectFade,
                        CapabilityType.SwitchLevel,
                        CapabilityType.ColorTemperature,
                        CapabilityType.ColorControl,
                    ),
            ),
            CapabilityGroup(
                groupId = StringResourceIds2.dim_gradually,
                capabilityGroupType = CapabilityGroupType.DIM_GRADUALLY,
                supportedCommands =
                    mutableListOf(
                        CommandType.SetFade,
                        CommandType.SetLevel,
                        CommandType.SetColorTemperature,
                        CommandType.SetColor,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.LightingEffectFade,
                        CapabilityType.SwitchLevel,
                        CapabilityType.ColorTemperature,
                        CapabilityType.ColorControl,
                    ),
            ),
        )
    /**
     * The television turn-on group without circadian, so four commands against four capabilities.
     * Turn-off holds only Off backed by Switch, the same turn-off group used by the television,
     * air conditioner, fan and level lists.
     */
    public val switchCapabilityGroups: List<CapabilityGroup> =
        listOf(
            CapabilityGroup(
                groupId = StringResourceIds2.turn_on,
                capabilityGroupType = CapabilityGroupType.TURN_ON,
                supportedCommands =
                    mutableListOf(
                        CommandType.On,
                        CommandType.SetLevel,
                        CommandType.SetColorTemperature,
                        CommandType.SetColor,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.Switch,
                        CapabilityType.SwitchLevel,
                        CapabilityType.ColorTemperature,
                        CapabilityType.ColorControl,
                    ),
            ),
            CapabilityGroup(
                groupId = StringResourceIds2.turn_off,
                capabilityGroupType = CapabilityGroupType.TURN_OFF,
                supportedCommands =
                    mutableListOf(
                        CommandType.Off,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.Switch,
                    ),
            ),
        )
    /**
     * Open and close both rely on the single WindowShade capability and differ only in their
     * command. The level group lists two commands against two capabilities, SetLevel with
     * SwitchLevel and SetShadeLevel with WindowShadeLevel, so it matches a shade that exposes
     * either kind of level.
     */
    public val windowShadeCapabilityGroups: List<CapabilityGroup> =
        listOf(
            CapabilityGroup(
                groupId = StringResourceIds2.open,
                capabilityGroupType = CapabilityGroupType.OPEN,
                supportedCommands =
                    mutableListOf(
                        CommandType.Open,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.WindowShade,
                    ),
            ),
            CapabilityGroup(
                groupId = StringResourceIds2.close,
                capabilityGroupType = CapabilityGroupType.CLOSE,
                supportedCommands =
                    mutableListOf(
                        CommandType.Close,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.WindowShade,
                    ),
            ),
            CapabilityGroup(
                groupId = StringResourceIds2.adjust_shade_level,
                capabilityGroupType = CapabilityGroupType.ADJUST_SHADE_LEVEL,
                supportedCommands =
                    mutableListOf(
                        CommandType.SetLevel,
                        CommandType.SetShadeLevel,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.SwitchLevel,
                        CapabilityType.WindowShadeLevel,
                    ),
            ),
        )
    /**
     * Turn-on pairs six commands with six capabilities: the switch plus mode, cooling set point,
     * fan mode, optional mode and tropical night level. The notification group pairs
     * CustomPlayText with AudioNotification and SetVolume with AudioVolume, and the same group
     * appears again in the robot cleaner and speaker lists.
     */
    public val airConditionerCapabilityGroups: List<CapabilityGroup> =
        listOf(
            CapabilityGroup(
                groupId = StringResourceIds2.turn_on,
                capabilityGroupType = CapabilityGroupType.TURN_ON,
                supportedCommands =
                    mutableListOf(
                        CommandType.On,
                        CommandType.SetAirConditionerMode,
                        CommandType.SetCoolingSetpoint,
                        CommandType.SetFanMode,
                        CommandType.SetAcOptionalMode,
                        CommandType.SetAcTropicalNightModeLevel,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.Switch,
                        CapabilityType.AirConditionerMode,
                        CapabilityType.ThermostatCoolingSetPoint,
                        CapabilityType.AirConditionerFanMode,
                        CapabilityType.AirConditionerOptionalMode,
                        CapabilityType.AirConditionerTropicalNightMode,
                    ),
            ),
            CapabilityGroup(
                groupId = StringResourceIds2.turn_off,
                capabilityGroupType = CapabilityGroupType.TURN_OFF,
                supportedCommands =
                    mutableListOf(
                        CommandType.Off,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.Switch,
                    ),
            ),
            CapabilityGroup(
                groupId = StringResourceIds2.capability_send_notification,
                capabilityGroupType = CapabilityGroupType.SEND_NOTIFICATION,
                supportedCommands =
                    mutableListOf(
                        CommandType.CustomPlayText,
                        CommandType.SetVolume,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.AudioNotification,
                        CapabilityType.AudioVolume,
                    ),
            ),
        )
    /**
     * Fan turn-on uses the air conditioner's fan mode pair, SetFanMode with AirConditionerFanMode,
     * next to the plain switch, so a fan speed is driven through the same capability as an air
     * conditioner's fan setting.
     */
    public val fanCapabilityGroups: List<CapabilityGroup> =
        listOf(
            CapabilityGroup(
                groupId = StringResourceIds2.turn_on,
                capabilityGroupType = CapabilityGroupType.TURN_ON,
                supportedCommands =
                    mutableListOf(
                        CommandType.On,
                        CommandType.SetFanMode,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.Switch,
                        CapabilityType.AirConditionerFanMode,
                    ),
            ),
            CapabilityGroup(
                groupId = StringResourceIds2.turn_off,
                capabilityGroupType = CapabilityGroupType.TURN_OFF,
                supportedCommands =
                    mutableListOf(
                        CommandType.Off,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.Switch,
                    ),
            ),
        )
    /**
     * Smallest dimmable set: turn-on carries On and SetLevel against Switch and SwitchLevel, and
     * turn-off carries only Off.
     */
    public val levelCapabilityGroups: List<CapabilityGroup> =
        listOf(
            CapabilityGroup(
                groupId = StringResourceIds2.turn_on,
                capabilityGroupType = CapabilityGroupType.TURN_ON,
                supportedCommands =
                    mutableListOf(
                        CommandType.On,
                        CommandType.SetLevel,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.Switch,
                        CapabilityType.SwitchLevel,
                    ),
            ),
            CapabilityGroup(
                groupId = StringResourceIds2.turn_off,
                capabilityGroupType = CapabilityGroupType.TURN_OFF,
                supportedCommands =
                    mutableListOf(
                        CommandType.Off,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.Switch,
                    ),
            ),
        )
    /**
     * Holds the very same list object as levelCapabilityGroups, not a copy, so both names always
     * give identical contents.
     */
    public val levelCapabilityGroupsAlias: List<CapabilityGroup> = levelCapabilityGroups
    /**
     * Here one capability can back several commands. The control group lists six commands but only
     * four capabilities, because Mute and Unmute both use AudioMute and Play and Pause both use
     * MediaPlayback. Positions in the two lists therefore do not correspond in this group: the
     * third command, Mute, sits opposite the third capability, AudioMute, but the fourth command,
     * Unmute, sits opposite MediaPlayback.
     */
    public val robotCleanerCapabilityGroups: List<CapabilityGroup> =
        listOf(
            CapabilityGroup(
                groupId = StringResourceIds2.control_robot_cleaner,
                capabilityGroupType = CapabilityGroupType.CONTROL_DEVICE,
                supportedCommands =
                    mutableListOf(
                        CommandType.SetRobotCleanerMovement,
                        CommandType.SetVolume,
                        CommandType.Mute,
                        CommandType.Unmute,
                        CommandType.Play,
                        CommandType.Pause,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.RobotCleanerMovement,
                        CapabilityType.AudioVolume,
                        CapabilityType.AudioMute,
                        CapabilityType.MediaPlayback,
                    ),
            ),
            CapabilityGroup(
                groupId = StringResourceIds2.capability_send_notification,
                capabilityGroupType = CapabilityGroupType.SEND_NOTIFICATION,
                supportedCommands =
                    mutableListOf(
                        CommandType.CustomPlayText,
                        CommandType.SetVolume,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.AudioNotification,
                        CapabilityType.AudioVolume,
                    ),
            ),
        )
    /**
     * Same as the robot cleaner control group without movement, giving five commands over three
     * capabilities, followed by the same notification group.
     */
    public val speakerCapabilityGroups: List<CapabilityGroup> =
        listOf(
            CapabilityGroup(
                groupId = StringResourceIds2.control_speaker,
                capabilityGroupType = CapabilityGroupType.CONTROL_DEVICE,
                supportedCommands =
                    mutableListOf(
                        CommandType.SetVolume,
                        CommandType.Mute,
                        CommandType.Unmute,
                        CommandType.Play,
                        CommandType.Pause,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.AudioVolume,
                        CapabilityType.AudioMute,
                        CapabilityType.MediaPlayback,
                    ),
            ),
            CapabilityGroup(
                groupId = StringResourceIds2.capability_send_notification,
                capabilityGroupType = CapabilityGroupType.SEND_NOTIFICATION,
                supportedCommands =
                    mutableListOf(
                        CommandType.CustomPlayText,
                        CommandType.SetVolume,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.AudioNotification,
                        CapabilityType.AudioVolume,
                    ),
            ),
        )
    /**
     * A single NO_GROUP entry with empty command and capability lists. Its label comes from the TV
     * description resource in CalendarResources instead of StringResourceIds2.
     */
    public val televisionNoGroupCapabilityGroups: List<CapabilityGroup> =
        listOf(
            CapabilityGroup(
                groupId = CalendarResources.TV.deviceDescriptionResId,
                capabilityGroupType = CapabilityGroupType.NO_GROUP,
                supportedCommands = mutableListOf(),
                supportedCapabilities = mutableListOf(),
            ),
        )
    /**
     * Same shape as the television no-group list, labelled with the projector description resource
     * from CalendarResources.
     */
    public val projectorNoGroupCapabilityGroups: List<CapabilityGroup> =
        listOf(
            CapabilityGroup(
                groupId = CalendarResources.PROJECTOR.deviceDescriptionResId,
                capabilityGroupType = CapabilityGroupType.NO_GROUP,
                supportedCommands = mutableListOf(),
                supportedCapabilities = mutableListOf(),
            ),
        )
    /**
     * A NO_GROUP entry that still carries one command, SetVolume backed by AudioVolume. The two
     * no-group lists above it have empty command and capability lists.
     */
    public val volumeOnlyCapabilityGroups: List<CapabilityGroup> =
        listOf(
            CapabilityGroup(
                groupId = StringResourceIds2.empty,
                capabilityGroupType = CapabilityGroupType.NO_GROUP,
                supportedCommands =
                    mutableListOf(
                        CommandType.SetVolume,
                    ),
                supportedCapabilities =
                    mutableListOf(
                        CapabilityType.AudioVolume,
                    ),
            ),
        )
    /**
     * S Health producers keyed only by configuration group type and split into television and
     * projector. getCapabilityGroupList reaches S Health results through sHealthGroupLister, not
     * through these two.
     */
    public val sHealthTelevisionLister: (ConfigurationGroupType) -> List<CapabilityGroup> = sHealthTelevisionCapabilityGroupList
    public val sHealthProjectorLister: (ConfigurationGroupType) -> List<CapabilityGroup> = sHealthProjectorCapabilityGroupList
    /**
     * Fallback producer for every package other than Calendar. S Health also uses it when its
     * configuration group type is not accepted. It receives the package name as well as the device
     * type.
     */
    public val capabilityGroupLister: (String, DeviceType) -> List<CapabilityGroup> = capabilityGroupList
    /**
     * Used only for the Calendar package and given only the device type, so the configuration
     * group type has no effect on Calendar results.
     */
    public val calendarGroupLister: (DeviceType) -> List<CapabilityGroup> = calendarCapabilityGroupList
    /**
     * S Health producer, reached only when ActivityHelper.isSHealthConfigurationGroup accepts the
     * configuration group type. It receives both the device type and that configuration group
     * type.
     */
    public val sHealthGroupLister: (DeviceType, ConfigurationGroupType) -> List<CapabilityGroup> = sHealthCapabilityGroupList

    /**
     * Returns a new ArrayList owned by the caller. Adding or removing entries in it never changes
     * the list kept by whichever producer was chosen.
     */
    public fun getCapabilityGroupList(
        packageName: String,
        deviceType: DeviceType,
        configurationGroupType: ConfigurationGroupType,
    ): ArrayList<CapabilityGroup> {
        // The package name is compared with each getFullName() value by string equality, Calendar
        // first and then S Health, so only an exact match selects a special producer. For example,
        // an S Health caller whose configuration group type is rejected ends up on the same
        // fallback path as an unknown package.
        val groups: List<CapabilityGroup> =
            if (packageName == PackageName.CALENDAR.getFullName()) {
                calendarGroupLister(deviceType)
            } else if (packageName == PackageName.S_HEALTH.getFullName()) {
                // The configuration group type is read only on this S Health branch. Every other
                // caller's value for it is ignored.
                if (ActivityHelper.isSHealthConfigurationGroup(configurationGroupType)) {
                    sHealthGroupLister(deviceType, configurationGroupType)
                } else {
                    capabilityGroupLister(packageName, deviceType)
                }
            } else {
                capabilityGroupLister(packageName, deviceType)
            }

        // Pre-sized to the producer's group count. An empty producer result gives an empty
        // ArrayList, not null.
        val copiedGroups = ArrayList<CapabilityGroup>(groups.size)
        for (group in groups) {
            // Rebuilds each group from its four fields passed by position, so their order must
            // match CapabilityGroup's constructor parameters. Because each entry is a new object,
            // replacing or reordering entries in the result leaves the producer's group objects
            // untouched.
            copiedGroups.add(
                CapabilityGroup(
                    group.groupId,
                    group.capabilityGroupType,
                    group.supportedCommands,
                    group.supportedCapabilities,
                ),
            )
        }
        return copiedGroups
    }

    /**
     * Each argument is cast before any lookup, so a wrong argument type throws ClassCastException
     * and no list is built. The result is typed Any, so callers using this form must cast it back
     * to ArrayList<CapabilityGroup>.
     */
    public override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any,
    ): Any = getCapabilityGroupList(p1 as String, p2 as DeviceType, p3 as ConfigurationGroupType)
}
