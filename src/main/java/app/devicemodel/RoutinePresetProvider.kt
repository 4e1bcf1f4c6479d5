/*
 * Builds the preset capability lists that routine configuration groups offer for each device kind,
 * choosing the contents by the provider's variant and the requested ConfigurationGroupType. Every
 * get*Capabilities override first branches on variant (0 against anything else), then on the group
 * type, and appends GroupCapability entries to a new ArrayList in a fixed order before returning
 * it. The air-conditioner, robot-cleaner and network-audio methods call
 * DeviceCapabilityUtil.isChinaRegion() to leave out audio-notification entries, so the same inputs
 * can give different results by region. getSupportedGroupTypes reports which group types each
 * variant serves, and the companion holds one shared provider per variant. The class adds no field
 * beyond the read-only variant.
 */
package app.devicemodel

import app.analytics.SaLogHelper
import app.capability.presets.CapabilityPresets
import app.devicepresets.DeviceIds
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.policy.capability.GroupCapability
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import java.util.EnumSet

/**
 * Preset capabilities per device kind for routine configuration groups.
 * Variant 0 covers the regular groups, any other variant the alert and sleep/wake-up groups.
 */
class RoutinePresetProvider(val variant: Int) : SaLogHelper() {

    companion object {
        @JvmField
        val standard = RoutinePresetProvider(0)

        /**
         * Any nonzero variant takes the same branches as 1, because every method compares variant
         * only against 0.
         */
        @JvmField
        val alternate = RoutinePresetProvider(1)
    }

    /**
     * Air-conditioner presets. Variant 0 gives an optional leading AudioNotification, then a
     * type-specific block, then five common trailing groups. Example: SleepTime with
     * isChinaRegion() false yields AudioNotification, Switch, AirConditionerMode cool, then
     * volume, cooling set point, fan mode, optional mode and tropical night groups, for eight
     * entries. When isChinaRegion() is true the first entry is dropped, leaving seven.
     */
    override fun getAirConditionerCapabilities(type: ConfigurationGroupType): ArrayList<GroupCapability> {
        when (variant) {
            0 -> {
                val list = ArrayList<GroupCapability>()
                // The audio notification entry is added only when isChinaRegion() returns false.
                // Its text argument starts empty and its Boolean first argument is false.
                if (!DeviceCapabilityUtil.isChinaRegion()) {
                    list.add(
                        GroupCapability(
                            CapabilityType.AudioNotification,
                            listOf(
                                CommandInfo(
                                    false,
                                    CommandType.CustomPlayText,
                                    mutableMapOf<ArgumentType, String>(ArgumentType.CustomAudioText to "")
                                )
                            )
                        )
                    )
                }
                // Only BedTime adds the lighting and display groups and gets its mode through
                // CapabilityPresets.createAcModeGroup. The other cases build the
                // AirConditionerMode group inline.
                when (type) {
                    ConfigurationGroupType.BedTime -> {
                        // On carries true and Off carries false here, the same pairing as the else
                        // branch.
                        list.add(
                            GroupCapability(
                                CapabilityType.Switch,
                                listOf(
                                    CommandInfo(true, CommandType.On),
                                    CommandInfo(false, CommandType.Off)
                                )
                            )
                        )
                        // These three presets come from CapabilityPresets, so BedTime's type block
                        // has four entries where SleepTime and HomeEnd have two.
                        list.add(CapabilityPresets.createAcModeGroup("cool"))
                        list.add(CapabilityPresets.createAcLightingGroup())
                        list.add(CapabilityPresets.createAcDisplayGroup())
                    }

                    // SleepTime shares BedTime's Switch pairing and its 'cool' mode, but builds
                    // the mode group directly and adds no lighting or display group.
                    ConfigurationGroupType.SleepTime -> {
                        list.add(
                            GroupCapability(
                                CapabilityType.Switch,
                                listOf(
                                    CommandInfo(true, CommandType.On),
                                    CommandInfo(false, CommandType.Off)
                                )
                            )
                        )
                        list.add(
                            GroupCapability(
                                CapabilityType.AirConditionerMode,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetAirConditionerMode,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(
                                            ArgumentType.Mode to "cool"
                                        )
                                    )
                                )
                            )
                        )
                    }

                    // HomeEnd reverses the Boolean flags, so Off carries true and On false. It
                    // also selects mode 'auto' instead of 'cool'.
                    ConfigurationGroupType.HomeEnd -> {
                        list.add(
                            GroupCapability(
                                CapabilityType.Switch,
                                listOf(
                                    CommandInfo(false, CommandType.On),
                                    CommandInfo(true, CommandType.Off)
                                )
                            )
                        )
                        list.add(
                            GroupCapability(
                                CapabilityType.AirConditionerMode,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetAirConditionerMode,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(
                                            ArgumentType.Mode to "auto"
                                        )
                                    )
                                )
                            )
                        )
                    }

                    else -> {
                        // Every other type, such as WakeUpTime or HomeStart, gets On flagged true
                        // plus mode 'auto'.
                        list.add(
                            GroupCapability(
                                CapabilityType.Switch,
                                listOf(
                                    CommandInfo(true, CommandType.On),
                                    CommandInfo(false, CommandType.Off)
                                )
                            )
                        )
                        list.add(
                            GroupCapability(
                                CapabilityType.AirConditionerMode,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetAirConditionerMode,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(
                                            ArgumentType.Mode to "auto"
                                        )
                                    )
                                )
                            )
                        )
                    }
                }
                // This common tail is appended for every variant-0 type after the type block, so
                // the order is always notification (if present), type block, then these five
                // groups.
                list.add(CapabilityPresets.createVolumeGroup("20"))
                list.add(CapabilityPresets.createCoolingSetPointGroup("24"))
                list.add(CapabilityPresets.createFanModeGroup("auto"))
                list.add(CapabilityPresets.createAcOptionalModeGroup())
                list.add(CapabilityPresets.createTropicalNightModeGroup("16"))
                return list
            }

            else -> {
                // Alternate variant. The two alert types return early and skip the common tail
                // appended below.
                val list = ArrayList<GroupCapability>()
                when (type) {
                    // SleepTimeAlert gets no air-conditioner presets: the caller receives an empty
                    // list.
                    ConfigurationGroupType.SleepTimeAlert -> {
                        return list
                    }

                    // EmergencyAlert gets only a notification group and volume '50', and only when
                    // isChinaRegion() is false. Otherwise the returned list is empty.
                    ConfigurationGroupType.EmergencyAlert -> {
                        if (!DeviceCapabilityUtil.isChinaRegion()) {
                            list.addAll(
                                listOf(
                                    CapabilityPresets.createAudioNotificationGroup(),
                                    CapabilityPresets.createVolumeGroup("50")
                                )
                            )
                        }
                        return list
                    }

                    // BedTime matches variant 0's BedTime block entry for entry.
                    ConfigurationGroupType.BedTime -> {
                        list.add(
                            GroupCapability(
                                CapabilityType.Switch,
                                listOf(
                                    CommandInfo(true, CommandType.On),
                                    CommandInfo(false, CommandType.Off)
                                )
                            )
                        )
                        list.add(CapabilityPresets.createAcModeGroup("cool"))
                        list.add(CapabilityPresets.createAcLightingGroup())
                        list.add(CapabilityPresets.createAcDisplayGroup())
                    }

                    else -> {
                        // Of the types getSupportedGroupTypes lists for this variant, only
                        // WakeUpTime reaches this branch. It gets On flagged true and mode 'auto'.
                        list.add(
                            GroupCapability(
                                CapabilityType.Switch,
                                listOf(
                                    CommandInfo(true, CommandType.On),
                                    CommandInfo(false, CommandType.Off)
                                )
                            )
                        )
                        list.add(
                            GroupCapability(
                                CapabilityType.AirConditionerMode,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetAirConditionerMode,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(
                                            ArgumentType.Mode to "auto"
                                        )
                                    )
                                )
                            )
                        )
                    }
                }
                // Unlike variant 0, the notification entry comes after the type-specific groups
                // here, so it is never first in the list.
                if (!DeviceCapabilityUtil.isChinaRegion()) {
                    list.add(
                        GroupCapability(
                            CapabilityType.AudioNotification,
                            listOf(
                                CommandInfo(
                                    false,
                                    CommandType.CustomPlayText,
                                    mutableMapOf<ArgumentType, String>(ArgumentType.CustomAudioText to "")
                                )
                            )
                        )
                    )
                }
                // These are the same five trailing groups as in variant 0, but fan mode comes
                // before the cooling set point. Example: WakeUpTime with isChinaRegion() false
                // gives Switch, mode auto, notification, then these five, for eight entries.
                list.add(CapabilityPresets.createVolumeGroup("20"))
                list.add(CapabilityPresets.createFanModeGroup("auto"))
                list.add(CapabilityPresets.createCoolingSetPointGroup("24"))
                list.add(CapabilityPresets.createAcOptionalModeGroup())
                list.add(CapabilityPresets.createTropicalNightModeGroup("16"))
                return list
            }
        }
    }
    /**
     * Air-purifier presets: a switch group, a fan mode and, for sleep-related types, two DeviceIds
     * groups. No region check applies here, so the results are the same whatever isChinaRegion()
     * reports.
     */
    override fun getAirPurifierCapabilities(type: ConfigurationGroupType): ArrayList<GroupCapability> {
        when (variant) {
            0 -> {
                val list = ArrayList<GroupCapability>()
                when (type) {
                    // BedTime and SleepTime share one block of four entries: switch passed true,
                    // fan mode 'sleep', and the DeviceIds sleep setting and sleep option groups.
                    ConfigurationGroupType.BedTime, ConfigurationGroupType.SleepTime -> {
                        list.add(CapabilityPresets.createSwitchGroup(true))
                        list.add(CapabilityPresets.createFanModeGroup("sleep"))
                        list.add(DeviceIds.createSleepSettingGroup())
                        list.add(DeviceIds.createSleepOptionGroup())
                    }

                    // HomeEnd passes false to createSwitchGroup, the only variant-0 case here that
                    // does, and uses fan mode 'auto'.
                    ConfigurationGroupType.HomeEnd -> {
                        list.add(CapabilityPresets.createSwitchGroup(false))
                        list.add(CapabilityPresets.createFanModeGroup("auto"))
                    }

                    else -> {
                        // All other types pass true with fan mode 'auto', giving two entries.
                        list.add(CapabilityPresets.createSwitchGroup(true))
                        list.add(CapabilityPresets.createFanModeGroup("auto"))
                    }
                }
                return list
            }

            else -> {
                // The alternate variant fills in only BedTime and WakeUpTime. Every other type,
                // including both alert types, gets an empty list.
                val list = ArrayList<GroupCapability>()
                when (type) {
                    ConfigurationGroupType.BedTime -> {
                        list.add(CapabilityPresets.createSwitchGroup(true))
                        list.add(CapabilityPresets.createFanModeGroup("sleep"))
                        list.add(DeviceIds.createSleepSettingGroup())
                        list.add(DeviceIds.createSleepOptionGroup())
                    }

                    // WakeUpTime mirrors variant 0's default case: switch true and fan mode
                    // 'auto'.
                    ConfigurationGroupType.WakeUpTime -> {
                        list.add(CapabilityPresets.createSwitchGroup(true))
                        list.add(CapabilityPresets.createFanModeGroup("auto"))
                    }

                    else -> {}
                }
                return list
            }
        }
    }
    /**
     * Blind presets, built from the createOpenClose/createWindowShade helpers plus an inline
     * SwitchLevel group. The SwitchLevel group's level always equals the shade level chosen in the
     * same branch.
     */
    override fun getBlindCapabilities(type: ConfigurationGroupType): ArrayList<GroupCapability> {
        when (variant) {
            0 -> {
                val list = ArrayList<GroupCapability>()
                // WakeUpTime is checked first because the else branch only chooses between open
                // and closed. WakeUpTime instead uses createOpenCloseCapability(false, false),
                // with '40' for both the shade level and the SwitchLevel.
                if (type == ConfigurationGroupType.WakeUpTime) {
                    list.add(createOpenCloseCapability(false, false))
                    list.add(createWindowShadeLevelCapability("40"))
                    list.add(
                        GroupCapability(
                            CapabilityType.SwitchLevel,
                            listOf(
                                CommandInfo(
                                    commandType = CommandType.SetLevel,
                                    argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Level to "40")
                                )
                            )
                        )
                    )
                } else {
                    // shouldOpen is true for every type except BedTime and SleepTime. Example:
                    // HomeEnd gives true and BedTime gives false, and both use level '1'.
                    val shouldOpen =
                        type != ConfigurationGroupType.BedTime && type != ConfigurationGroupType.SleepTime
                    list.add(createWindowShadeCapability(shouldOpen))
                    list.add(createWindowShadeLevelCapability("1"))
                    list.add(
                        GroupCapability(
                            CapabilityType.SwitchLevel,
                            listOf(
                                CommandInfo(
                                    commandType = CommandType.SetLevel,
                                    argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Level to "1")
                                )
                            )
                        )
                    )
                }
                return list
            }

            else -> {
                // Alternate variant: only BedTime and WakeUpTime get entries, three each. The
                // alert types get an empty list.
                val list = ArrayList<GroupCapability>()
                when (type) {
                    ConfigurationGroupType.BedTime -> {
                        // Passing false gives the same result as variant 0's BedTime, where
                        // shouldOpen is also false.
                        list.add(createWindowShadeCapability(false))
                        list.add(createWindowShadeLevelCapability("1"))
                        list.add(
                            GroupCapability(
                                CapabilityType.SwitchLevel,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetLevel,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Level to "1")
                                    )
                                )
                            )
                        )
                    }

                    // These are the same three entries as variant 0's WakeUpTime branch.
                    ConfigurationGroupType.WakeUpTime -> {
                        list.add(createOpenCloseCapability(false, false))
                        list.add(createWindowShadeLevelCapability("40"))
                        list.add(
                            GroupCapability(
                                CapabilityType.SwitchLevel,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetLevel,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Level to "40")
                                    )
                                )
                            )
                        )
                    }

                    else -> {}
                }
                return list
            }
        }
    }
    /**
     * Light presets. Each handled type adds a switch group, a switch level and a ColorTemperature
     * group, followed by fade, circadian and color groups, for six entries in all.
     */
    override fun getLightCapabilities(type: ConfigurationGroupType): ArrayList<GroupCapability> {
        when (variant) {
            0 -> {
                val list = ArrayList<GroupCapability>()
                when (type) {
                    // BedTime and SleepTime share switch false, level '1' and temperature '2400',
                    // the lowest temperature value used in this method.
                    ConfigurationGroupType.BedTime, ConfigurationGroupType.SleepTime -> {
                        list.add(CapabilityPresets.createSwitchGroup(false))
                        list.add(CapabilityPresets.createSwitchLevelGroup("1"))
                        list.add(
                            GroupCapability(
                                CapabilityType.ColorTemperature,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetColorTemperature,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Temperature to "2400")
                                    )
                                )
                            )
                        )
                    }

                    // HomeEnd differs from BedTime only in its temperature, '3000'.
                    ConfigurationGroupType.HomeEnd -> {
                        list.add(CapabilityPresets.createSwitchGroup(false))
                        list.add(CapabilityPresets.createSwitchLevelGroup("1"))
                        list.add(
                            GroupCapability(
                                CapabilityType.ColorTemperature,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetColorTemperature,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Temperature to "3000")
                                    )
                                )
                            )
                        )
                    }

                    // WakeUpTime sets the switch group to true, with level '30' and temperature
                    // '6000'.
                    ConfigurationGroupType.WakeUpTime -> {
                        list.add(CapabilityPresets.createSwitchGroup(true))
                        list.add(CapabilityPresets.createSwitchLevelGroup("30"))
                        list.add(
                            GroupCapability(
                                CapabilityType.ColorTemperature,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetColorTemperature,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Temperature to "6000")
                                    )
                                )
                            )
                        )
                    }

                    // HomeStart uses level '70', the only level in this method above '30'.
                    ConfigurationGroupType.HomeStart -> {
                        list.add(CapabilityPresets.createSwitchGroup(true))
                        list.add(CapabilityPresets.createSwitchLevelGroup("70"))
                        list.add(
                            GroupCapability(
                                CapabilityType.ColorTemperature,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetColorTemperature,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Temperature to "3000")
                                    )
                                )
                            )
                        )
                    }

                    else -> {
                        // Any other type gets switch true at level '1' with temperature '3000'.
                        list.add(CapabilityPresets.createSwitchGroup(true))
                        list.add(CapabilityPresets.createSwitchLevelGroup("1"))
                        list.add(
                            GroupCapability(
                                CapabilityType.ColorTemperature,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetColorTemperature,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Temperature to "3000")
                                    )
                                )
                            )
                        )
                    }
                }
                // Every variant-0 path reaches this point, so the list always ends with these
                // three groups.
                list.add(CapabilityPresets.createFadeGroup())
                list.add(CapabilityPresets.createCircadianGroup())
                list.add(CapabilityPresets.createColorGroup())
                return list
            }

            else -> {
                // The alternate variant reaches the three trailing groups only for BedTime and
                // WakeUpTime.
                val list = ArrayList<GroupCapability>()
                when (type) {
                    // These are the same three entries as variant 0's BedTime block.
                    ConfigurationGroupType.BedTime -> {
                        list.add(CapabilityPresets.createSwitchGroup(false))
                        list.add(CapabilityPresets.createSwitchLevelGroup("1"))
                        list.add(
                            GroupCapability(
                                CapabilityType.ColorTemperature,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetColorTemperature,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Temperature to "2400")
                                    )
                                )
                            )
                        )
                    }

                    ConfigurationGroupType.WakeUpTime -> {
                        list.add(CapabilityPresets.createSwitchGroup(true))
                        list.add(CapabilityPresets.createSwitchLevelGroup("30"))
                        list.add(
                            GroupCapability(
                                CapabilityType.ColorTemperature,
                                listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetColorTemperature,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Temperature to "6000")
                                    )
                                )
                            )
                        )
                    }

                    else -> {
                        // Returning here skips the fade, circadian and color groups.
                        // SleepTimeAlert, EmergencyAlert and any other type therefore get an empty
                        // list, not just those three groups.
                        return list
                    }
                }
                list.add(CapabilityPresets.createFadeGroup())
                list.add(CapabilityPresets.createCircadianGroup())
                list.add(CapabilityPresets.createColorGroup())
                return list
            }
        }
    }
    /**
     * Robot-cleaner presets: a notification entry where the region check allows it, type-specific
     * lamp, media and movement groups, then playback, volume and mute. Variant 0 example: BedTime
     * with isChinaRegion() false gives notification, Lamp off, movement pause, playback, volume
     * '20' and mute(true), for six entries.
     */
    override fun getRobotCleanerCapabilities(type: ConfigurationGroupType): ArrayList<GroupCapability> {
        when (variant) {
            0 -> {
                val list = ArrayList<GroupCapability>()
                when (type) {
                    ConfigurationGroupType.BedTime, ConfigurationGroupType.SleepTime -> {
                        // Sleep types pre-fill the notification text with a fixed phrase instead
                        // of the empty string used in the else branch.
                        if (!DeviceCapabilityUtil.isChinaRegion()) {
                            list.add(
                                GroupCapability(
                                    CapabilityType.AudioNotification, listOf(
                                        CommandInfo(
                                            false,
                                            CommandType.CustomPlayText,
                                            mutableMapOf<ArgumentType, String>(ArgumentType.CustomAudioText to "It's time to sleep")
                                        )
                                    )
                                )
                            )
                        }
                        // Lamp brightness 'off' and movement mode 'pause' are the sleep-specific
                        // commands.
                        list.add(
                            GroupCapability(
                                CapabilityType.Lamp, listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetBrightnessLevel,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.BrightnessLevel to "off")
                                    )
                                )
                            )
                        )
                        list.add(
                            GroupCapability(
                                CapabilityType.RobotCleanerMovement, listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetRobotCleanerMovement,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Mode to "pause")
                                    )
                                )
                            )
                        )
                    }

                    else -> {
                        // Non-sleep types use an empty notification text. They also add a
                        // MediaPlayback group with Play flagged true, before movement mode
                        // 'cleaning'.
                        if (!DeviceCapabilityUtil.isChinaRegion()) {
                            list.add(
                                GroupCapability(
                                    CapabilityType.AudioNotification, listOf(
                                        CommandInfo(
                                            false,
                                            CommandType.CustomPlayText,
                                            mutableMapOf<ArgumentType, String>(ArgumentType.CustomAudioText to "")
                                        )
                                    )
                                )
                            )
                        }
                        list.add(
                            GroupCapability(
                                CapabilityType.MediaPlayback,
                                listOf(
                                    CommandInfo(true, CommandType.Play),
                                    CommandInfo(false, CommandType.Pause)
                                )
                            )
                        )
                        list.add(
                            GroupCapability(
                                CapabilityType.RobotCleanerMovement, listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetRobotCleanerMovement,
                                        argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Mode to "cleaning")
                                    )
                                )
                            )
                        )
                    }
                }
                list.add(CapabilityPresets.createPlaybackGroup(false))
                list.add(CapabilityPresets.createVolumeGroup("20"))
                // createMuteGroup receives true only for BedTime and SleepTime, the same types
                // that took the sleep branch above.
                list.add(
                    CapabilityPresets.createMuteGroup(
                        type == ConfigurationGroupType.BedTime || type == ConfigurationGroupType.SleepTime
                    )
                )
                return list
            }

            else -> {
                // Alternate variant. The whole type switch sits inside the region check, so when
                // isChinaRegion() is true no type returns early. Every type, SleepTimeAlert
                // included, then falls through to the trailing groups.
                val list = ArrayList<GroupCapability>()
                if (!DeviceCapabilityUtil.isChinaRegion()) {
                    when (type) {
                        // When the region check passes, SleepTimeAlert returns an empty list
                        // before any trailing group is added.
                        ConfigurationGroupType.SleepTimeAlert -> {
                            return list
                        }

                        // EmergencyAlert gets a notification and volume '50' here, then volume
                        // '20' below. The playback and mute groups are skipped for it.
                        ConfigurationGroupType.EmergencyAlert -> {
                            list.addAll(
                                listOf(
                                    CapabilityPresets.createAudioNotificationGroup(),
                                    CapabilityPresets.createVolumeGroup("50")
                                )
                            )
                        }

                        // BedTime adds lamp off and movement pause but, unlike variant 0, no
                        // notification entry.
                        ConfigurationGroupType.BedTime -> {
                            list.add(
                                GroupCapability(
                                    CapabilityType.Lamp, listOf(
                                        CommandInfo(
                                            commandType = CommandType.SetBrightnessLevel,
                                            argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.BrightnessLevel to "off")
                                        )
                                    )
                                )
                            )
                            list.add(
                                GroupCapability(
                                    CapabilityType.RobotCleanerMovement, listOf(
                                        CommandInfo(
                                            commandType = CommandType.SetRobotCleanerMovement,
                                            argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Mode to "pause")
                                        )
                                    )
                                )
                            )
                        }

                        else -> {
                            // Of this variant's supported types, only WakeUpTime reaches this
                            // branch. It gets a notification whose Boolean flag is true and whose
                            // text is the sleep phrase, plus movement mode 'cleaning'.
                            list.add(
                                GroupCapability(
                                    CapabilityType.AudioNotification, listOf(
                                        CommandInfo(
                                            true,
                                            CommandType.CustomPlayText,
                                            mutableMapOf<ArgumentType, String>(ArgumentType.CustomAudioText to "It's time to sleep")
                                        )
                                    )
                                )
                            )
                            list.add(
                                GroupCapability(
                                    CapabilityType.RobotCleanerMovement, listOf(
                                        CommandInfo(
                                            commandType = CommandType.SetRobotCleanerMovement,
                                            argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Mode to "cleaning")
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
                // Volume '20' is appended for every type that did not return early. Example:
                // EmergencyAlert with isChinaRegion() false yields notification, volume '50',
                // volume '20'; with it true, only volume '20'.
                list.add(CapabilityPresets.createVolumeGroup("20"))
                // Playback and mute are left out for EmergencyAlert. Mute receives true only for
                // BedTime.
                if (type != ConfigurationGroupType.EmergencyAlert) {
                    list.add(CapabilityPresets.createPlaybackGroup(false))
                    list.add(
                        CapabilityPresets.createMuteGroup(
                            type == ConfigurationGroupType.BedTime
                        )
                    )
                }
                return list
            }
        }
    }
    /**
     * Network-audio presets: an optional notification, then playback and volume groups by type,
     * then a mute group. In variant 0 the mute group is an inline AudioMute pair; in the alternate
     * variant it comes from createMuteGroup.
     */
    override fun getNetworkAudioCapabilities(type: ConfigurationGroupType): ArrayList<GroupCapability> {
        when (variant) {
            0 -> {
                val list = ArrayList<GroupCapability>()
                when (type) {
                    ConfigurationGroupType.BedTime, ConfigurationGroupType.SleepTime -> {
                        // Sleep types use the fixed phrase as notification text, add playback with
                        // false, and use the lower volume '20'.
                        if (!DeviceCapabilityUtil.isChinaRegion()) {
                            list.add(
                                GroupCapability(
                                    CapabilityType.AudioNotification,
                                    listOf(
                                        CommandInfo(
                                            false,
                                            CommandType.CustomPlayText,
                                            mutableMapOf<ArgumentType, String>(ArgumentType.CustomAudioText to "It's time to sleep")
                                        )
                                    )
                                )
                            )
                        }
                        list.add(CapabilityPresets.createPlaybackGroup(false))
                        list.add(CapabilityPresets.createVolumeGroup("20"))
                    }

                    else -> {
                        // Other types use an empty text, volume '50' and playback with true. The
                        // volume and playback order here is the reverse of the sleep branch.
                        if (!DeviceCapabilityUtil.isChinaRegion()) {
                            list.add(
                                GroupCapability(
                                    CapabilityType.AudioNotification,
                                    listOf(
                                        CommandInfo(
                                            false,
                                            CommandType.CustomPlayText,
                                            mutableMapOf<ArgumentType, String>(ArgumentType.CustomAudioText to "")
                                        )
                                    )
                                )
                            )
                        }
                        list.add(CapabilityPresets.createVolumeGroup("50"))
                        list.add(CapabilityPresets.createPlaybackGroup(true))
                    }
                }
                // muted is true for BedTime and SleepTime, and then the Mute command carries true
                // and Unmute false. For any other type the flags are reversed. Example: HomeStart
                // gives Mute false and Unmute true.
                val muted =
                    type == ConfigurationGroupType.BedTime || type == ConfigurationGroupType.SleepTime
                list.add(
                    GroupCapability(
                        CapabilityType.AudioMute,
                        listOf(
                            CommandInfo(muted, CommandType.Mute),
                            CommandInfo(!muted, CommandType.Unmute)
                        )
                    )
                )
                return list
            }

            else -> {
                // As with the robot cleaner, the type switch runs only when isChinaRegion() is
                // false. Otherwise no notification is added, and SleepTimeAlert also falls through
                // to the trailing groups.
                val list = ArrayList<GroupCapability>()
                if (!DeviceCapabilityUtil.isChinaRegion()) {
                    when (type) {
                        ConfigurationGroupType.SleepTimeAlert -> {
                            // When the region check passes, SleepTimeAlert returns an empty list.
                            return list
                        }

                        // EmergencyAlert ends up with volume '50' from this block and volume '20'
                        // from below, with no mute or playback.
                        ConfigurationGroupType.EmergencyAlert -> {
                            list.addAll(
                                listOf(
                                    CapabilityPresets.createAudioNotificationGroup(),
                                    CapabilityPresets.createVolumeGroup("50")
                                )
                            )
                        }

                        // BedTime keeps the sleep phrase as its notification text, the same as
                        // variant 0's sleep branch.
                        ConfigurationGroupType.BedTime -> {
                            list.add(
                                GroupCapability(
                                    CapabilityType.AudioNotification,
                                    listOf(
                                        CommandInfo(
                                            false,
                                            CommandType.CustomPlayText,
                                            mutableMapOf<ArgumentType, String>(ArgumentType.CustomAudioText to "It's time to sleep")
                                        )
                                    )
                                )
                            )
                        }

                        else -> {
                            // Every other type, such as WakeUpTime, gets a notification with empty
                            // text.
                            list.add(
                                GroupCapability(
                                    CapabilityType.AudioNotification,
                                    listOf(
                                        CommandInfo(
                                            false,
                                            CommandType.CustomPlayText,
                                            mutableMapOf<ArgumentType, String>(ArgumentType.CustomAudioText to "")
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
                // Appended for every type that did not return early.
                list.add(CapabilityPresets.createVolumeGroup("20"))
                if (type != ConfigurationGroupType.EmergencyAlert) {
                    // Mute receives true only for BedTime, and playback true only for WakeUpTime.
                    // Both come after the volume entry.
                    list.add(CapabilityPresets.createMuteGroup(type == ConfigurationGroupType.BedTime))
                    list.add(CapabilityPresets.createPlaybackGroup(type == ConfigurationGroupType.WakeUpTime))
                }
                return list
            }
        }
    }
    /**
     * Switch presets. Variant 0 builds a Switch group and a SwitchLevel group at level '1' inline.
     */
    override fun getSwitchCapabilities(type: ConfigurationGroupType): ArrayList<GroupCapability> {
        when (variant) {
            0 -> {
                val list = ArrayList<GroupCapability>()
                // HomeEnd flips the flags so Off carries true. Every other type has On flagged
                // true.
                if (type == ConfigurationGroupType.HomeEnd) {
                    list.add(
                        GroupCapability(
                            CapabilityType.Switch,
                            listOf(
                                CommandInfo(false, CommandType.On),
                                CommandInfo(true, CommandType.Off)
                            )
                        )
                    )
                } else {
                    list.add(
                        GroupCapability(
                            CapabilityType.Switch,
                            listOf(
                                CommandInfo(true, CommandType.On),
                                CommandInfo(false, CommandType.Off)
                            )
                        )
                    )
                }
                // Level '1' is added for every variant-0 type, so each result has exactly two
                // entries.
                list.add(
                    GroupCapability(
                        CapabilityType.SwitchLevel,
                        listOf(
                            CommandInfo(
                                commandType = CommandType.SetLevel,
                                argumentInfo = mutableMapOf<ArgumentType, String>(ArgumentType.Level to "1")
                            )
                        )
                    )
                )
                return list
            }

            else -> {
                // Alternate variant: BedTime and WakeUpTime receive the same two presets, and any
                // other type returns an empty list.
                val list = ArrayList<GroupCapability>()
                when (type) {
                    ConfigurationGroupType.BedTime, ConfigurationGroupType.WakeUpTime -> {
                        list.add(CapabilityPresets.createSwitchGroup(true))
                        list.add(CapabilityPresets.createSwitchLevelGroup("1"))
                    }

                    else -> {}
                }
                return list
            }
        }
    }
    /**
     * Television presets: a type-specific power or notification block, then channel, volume,
     * playback, mute and ambient groups appended in that order.
     */
    override fun getTelevisionCapabilities(type: ConfigurationGroupType): ArrayList<GroupCapability> {
        when (variant) {
            0 -> {
                val list = ArrayList<GroupCapability>()
                when (type) {
                    // BedTime is the only variant-0 type that adds a custom text notification,
                    // created with argument 1. Its switch comes from createSwitchGroup(false)
                    // rather than an inline pair.
                    ConfigurationGroupType.BedTime -> {
                        list.add(CapabilityPresets.createSwitchGroup(false))
                        list.add(CapabilityPresets.createCustomTextNotificationGroup(1))
                    }

                    // SleepTime and HomeEnd both build a Switch pair with Off flagged true.
                    ConfigurationGroupType.SleepTime -> {
                        list.add(
                            GroupCapability(
                                CapabilityType.Switch,
                                listOf(
                                    CommandInfo(false, CommandType.On),
                                    CommandInfo(true, CommandType.Off)
                                )
                            )
                        )
                    }

                    ConfigurationGroupType.HomeEnd -> {
                        list.add(
                            GroupCapability(
                                CapabilityType.Switch,
                                listOf(
                                    CommandInfo(false, CommandType.On),
                                    CommandInfo(true, CommandType.Off)
                                )
                            )
                        )
                    }

                    else -> {
                        // All remaining types flag On true.
                        list.add(
                            GroupCapability(
                                CapabilityType.Switch,
                                listOf(
                                    CommandInfo(true, CommandType.On),
                                    CommandInfo(false, CommandType.Off)
                                )
                            )
                        )
                    }
                }
                // ChannelUp carries true and ChannelDown false for every type.
                list.add(
                    GroupCapability(
                        CapabilityType.TvChannel,
                        listOf(
                            CommandInfo(true, CommandType.ChannelUp),
                            CommandInfo(false, CommandType.ChannelDown)
                        )
                    )
                )
                list.add(CapabilityPresets.createVolumeUpDownGroup("20"))
                list.add(CapabilityPresets.createPlaybackGroup(true))
                list.add(CapabilityPresets.createMuteGroup(false))
                // The Ambient group holds a single SetAmbientOn command, and no argumentInfo is
                // passed to it.
                list.add(
                    GroupCapability(
                        CapabilityType.Ambient, listOf(
                            CommandInfo(
                                commandType = CommandType.SetAmbientOn
                            )
                        )
                    )
                )
                return list
            }

            else -> {
                // Alternate variant. The alert types get only a custom text notification with
                // argument 3 and skip the common tail.
                val list = ArrayList<GroupCapability>()
                when (type) {
                    ConfigurationGroupType.SleepTimeAlert, ConfigurationGroupType.EmergencyAlert -> {
                        list.add(CapabilityPresets.createCustomTextNotificationGroup(3))
                        return list
                    }

                    // BedTime pairs createSwitchGroup(false) with the same notification argument 3
                    // used for the alerts, not variant 0's argument 1.
                    ConfigurationGroupType.BedTime -> {
                        list.add(CapabilityPresets.createSwitchGroup(false))
                        list.add(CapabilityPresets.createCustomTextNotificationGroup(3))
                    }

                    else -> {
                        // WakeUpTime, like any other type, gets On flagged true. Example:
                        // WakeUpTime yields Switch, channel, volume, playback, mute and ambient,
                        // for six entries.
                        list.add(
                            GroupCapability(
                                CapabilityType.Switch,
                                listOf(
                                    CommandInfo(true, CommandType.On),
                                    CommandInfo(false, CommandType.Off)
                                )
                            )
                        )
                    }
                }
                // This tail is identical to variant 0's, so only the leading block differs between
                // the variants.
                list.add(
                    GroupCapability(
                        CapabilityType.TvChannel,
                        listOf(
                            CommandInfo(true, CommandType.ChannelUp),
                            CommandInfo(false, CommandType.ChannelDown)
                        )
                    )
                )
                list.add(CapabilityPresets.createVolumeUpDownGroup("20"))
                list.add(CapabilityPresets.createPlaybackGroup(true))
                list.add(CapabilityPresets.createMuteGroup(false))
                list.add(
                    GroupCapability(
                        CapabilityType.Ambient, listOf(
                            CommandInfo(
                                commandType = CommandType.SetAmbientOn
                            )
                        )
                    )
                )
                return list
            }
        }
    }

    /**
     * Lists the group types a variant serves. The get*Capabilities methods still accept any type
     * and send the rest to their else branches.
     */
    override fun getSupportedGroupTypes(): EnumSet<ConfigurationGroupType> {
        when (variant) {
            0 -> {
                // EnumSet.allOf returns a new mutable set on each call, so the removals below
                // change only this caller's copy.
                val allTypes = EnumSet.allOf(
                    ConfigurationGroupType::class.java
                )
                // Variant 0 serves every declared type except NotDefined and the two alert types.
                // Any constant added to ConfigurationGroupType is included automatically unless it
                // is removed here.
                allTypes.remove(ConfigurationGroupType.NotDefined)
                allTypes.remove(ConfigurationGroupType.SleepTimeAlert)
                allTypes.remove(ConfigurationGroupType.EmergencyAlert)
                return allTypes
            }

            else -> {
                // A fixed four-member set: the two alert types plus BedTime and WakeUpTime, the
                // same types the alternate branches above treat specially.
                return EnumSet.of(
                    ConfigurationGroupType.SleepTimeAlert,
                    ConfigurationGroupType.EmergencyAlert,
                    ConfigurationGroupType.BedTime,
                    ConfigurationGroupType.WakeUpTime
                )
            }
        }
    }
}
