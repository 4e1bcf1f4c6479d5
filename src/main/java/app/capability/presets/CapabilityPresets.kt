/*
 * Builds preset GroupCapability values, each pairing one capability type with a fixed list of
 * CommandInfo entries. Each entry takes a boolean flag, a command type and an optional argument
 * map. Where a preset has a parameter, the caller's string goes unchanged into the argument map,
 * or the caller's flag sets the CommandInfo booleans. The remaining presets use only literal
 * arguments. The object holds no fields, so calls share no state, need no set order, and each one
 * constructs a new GroupCapability.
 */
package app.capability.presets

import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.policy.capability.GroupCapability

/**
 * Every function returns exactly one GroupCapability built with named capabilityType and
 * commandInfoList arguments, so adding a preset means copying one of these shapes.
 */
object CapabilityPresets {
    
    // Air Conditioner Display (On/Off)
    fun createAcDisplayGroup(): GroupCapability {
        // Off comes before On in the list and both carry false; createAcLightingGroup uses the
        // same two-command shape.
        return GroupCapability(
            capabilityType = CapabilityType.AirConditionerDisplay,
            commandInfoList = listOf(
                CommandInfo(false, CommandType.Off),
                CommandInfo(false, CommandType.On)
            )
        )
    }
    
    // Air Conditioner Fan Mode
    fun createFanModeGroup(mode: String): GroupCapability {
        // The mode string is stored as given with no validation here; linkedMapOf keeps argument
        // insertion order in the map.
        return GroupCapability(
            capabilityType = CapabilityType.AirConditionerFanMode,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.SetFanMode,
                    linkedMapOf(ArgumentType.FanMode to mode)
                )
            )
        )
    }
    
    // Air Conditioner Mode
    fun createAcModeGroup(mode: String): GroupCapability {
        // Same single-command shape as createFanModeGroup, but keyed by ArgumentType.Mode with
        // SetAirConditionerMode.
        return GroupCapability(
            capabilityType = CapabilityType.AirConditionerMode,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.SetAirConditionerMode,
                    linkedMapOf(ArgumentType.Mode to mode)
                )
            )
        )
    }
    
    // Air Conditioner Optional Mode
    fun createAcOptionalModeGroup(): GroupCapability {
        // Unlike createAcModeGroup, the Mode argument is fixed to the literal "windFree" rather
        // than supplied by the caller.
        return GroupCapability(
            capabilityType = CapabilityType.AirConditionerOptionalMode,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.SetAcOptionalMode,
                    linkedMapOf(ArgumentType.Mode to "windFree")
                )
            )
        )
    }
    
    // Air Conditioner Lighting (On/Off)
    fun createAcLightingGroup(): GroupCapability {
        // Same Off-then-On pair as createAcDisplayGroup, differing only in capability type.
        return GroupCapability(
            capabilityType = CapabilityType.AirConditionerLighting,
            commandInfoList = listOf(
                CommandInfo(false, CommandType.Off),
                CommandInfo(false, CommandType.On)
            )
        )
    }
    
    // Air Conditioner Tropical Night Mode
    fun createTropicalNightModeGroup(time: String): GroupCapability {
        // The parameter is named time but is stored under ArgumentType.Level for the
        // SetAcTropicalNightModeLevel command.
        return GroupCapability(
            capabilityType = CapabilityType.AirConditionerTropicalNightMode,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.SetAcTropicalNightModeLevel,
                    linkedMapOf(ArgumentType.Level to time)
                )
            )
        )
    }
    
    // Audio Notification (Play Custom Text)
    fun createAudioNotificationGroup(): GroupCapability {
        // Among the single-command presets, this is the only one whose command has a hard-coded
        // true flag; its CustomAudioText argument is a fixed literal, not a caller value.
        return GroupCapability(
            capabilityType = CapabilityType.AudioNotification,
            commandInfoList = listOf(
                CommandInfo(
                    true,
                    CommandType.CustomPlayText,
                    linkedMapOf(ArgumentType.CustomAudioText to "")
                )
            )
        )
    }
    
    // Audio Volume
    fun createVolumeGroup(volume: String): GroupCapability {
        // Holds only SetVolume; createVolumeUpDownGroup builds the same AudioVolume capability
        // with VolumeUp and VolumeDown added after it.
        return GroupCapability(
            capabilityType = CapabilityType.AudioVolume,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.SetVolume,
                    linkedMapOf(ArgumentType.Volume to volume)
                )
            )
        )
    }
    
    // Color
    fun createColorGroup(): GroupCapability {
        // The Color argument is the fixed string "-1", not a caller value.
        return GroupCapability(
            capabilityType = CapabilityType.ColorControl,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.SetColor,
                    linkedMapOf(ArgumentType.Color to "-1")
                )
            )
        )
    }
    
    // Color Temperature
    fun createColorTemperatureGroup(colorTemperature: String): GroupCapability {
        // colorTemperature is stored as given under ArgumentType.Temperature; no parsing or range
        // check happens here.
        return GroupCapability(
            capabilityType = CapabilityType.ColorTemperature,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.SetColorTemperature,
                    linkedMapOf(ArgumentType.Temperature to colorTemperature)
                )
            )
        )
    }
    
    // Custom Device Notification; bit 1 of the flags sets the command's boolean
    fun createCustomTextNotificationGroup(flags: Int): GroupCapability {
        // Only bit 1 matters: flags 2 or 3 give true, while 0, 1, 4 or 5 give false, because 5 and
        // 2 is 0.
        val needTag = (flags and 2) != 0
        // needTag affects only the first CommandInfo argument, and the CustomText argument stays a
        // fixed literal either way.
        return GroupCapability(
            capabilityType = CapabilityType.CustomTextNotification,
            commandInfoList = listOf(
                CommandInfo(
                    needTag,
                    CommandType.CustomDeviceNotification,
                    linkedMapOf(ArgumentType.CustomText to "")
                )
            )
        )
    }
    
    // Dust Sensor
    fun createDustSensorGroup(): GroupCapability {
        // The single command is NotDefined with no argument map, using CommandInfo's two-argument
        // form.
        return GroupCapability(
            capabilityType = CapabilityType.DustSensor,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.NotDefined
                )
            )
        )
    }
    
    // Lighting Effect (Circadian)
    fun createCircadianGroup(): GroupCapability {
        // createCircadianGroup and createFadeGroup differ only in capability type and command;
        // both put a fixed literal under ArgumentType.Value.
        return GroupCapability(
            capabilityType = CapabilityType.LightingEffectCircadian,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.SetCircadian,
                    linkedMapOf(ArgumentType.Value to "")
                )
            )
        )
    }
    
    // Lighting Effect (Fade)
    fun createFadeGroup(): GroupCapability {
        return GroupCapability(
            capabilityType = CapabilityType.LightingEffectFade,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.SetFade,
                    linkedMapOf(ArgumentType.Value to "")
                )
            )
        )
    }
    
    // Mute
    fun createMuteGroup(needTag: Boolean): GroupCapability {
        // The two commands always get opposite flags: needTag true gives Mute true and Unmute
        // false, and needTag false gives the reverse.
        return GroupCapability(
            capabilityType = CapabilityType.AudioMute,
            commandInfoList = listOf(
                CommandInfo(needTag, CommandType.Mute),
                CommandInfo(!needTag, CommandType.Unmute)
            )
        )
    }
    
    // Volume set and Up/Down
    fun createVolumeUpDownGroup(volume: String): GroupCapability {
        // The list order is SetVolume, VolumeUp, VolumeDown; VolumeUp is hard-coded true and the
        // other two false, whatever the volume value.
        return GroupCapability(
            capabilityType = CapabilityType.AudioVolume,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.SetVolume,
                    linkedMapOf(ArgumentType.Volume to volume)
                ),
                CommandInfo(true, CommandType.VolumeUp),
                CommandInfo(false, CommandType.VolumeDown)
            )
        )
    }
    
    // Media Playback
    fun createPlaybackGroup(needTag: Boolean): GroupCapability {
        // Same opposite-flag rule as createMuteGroup: Play gets needTag and Pause gets its
        // negation.
        return GroupCapability(
            capabilityType = CapabilityType.MediaPlayback,
            commandInfoList = listOf(
                CommandInfo(needTag, CommandType.Play),
                CommandInfo(!needTag, CommandType.Pause)
            )
        )
    }
    
    // Switch control
    fun createSwitchGroup(needTag: Boolean): GroupCapability {
        // On gets needTag and Off gets its negation; here On comes first, unlike
        // createAcDisplayGroup, where Off leads.
        return GroupCapability(
            capabilityType = CapabilityType.Switch,
            commandInfoList = listOf(
                CommandInfo(needTag, CommandType.On),
                CommandInfo(!needTag, CommandType.Off)
            )
        )
    }
    
    // Switch Level
    fun createSwitchLevelGroup(level: String): GroupCapability {
        // level is stored as given under ArgumentType.Level, the same key
        // createTropicalNightModeGroup uses for its value.
        return GroupCapability(
            capabilityType = CapabilityType.SwitchLevel,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.SetLevel,
                    linkedMapOf(ArgumentType.Level to level)
                )
            )
        )
    }
    
    // Thermostat Cooling Setpoint
    fun createCoolingSetPointGroup(setPoint: String): GroupCapability {
        // setPoint is stored unchanged under ArgumentType.Setpoint in a single SetCoolingSetpoint
        // command whose flag is false.
        return GroupCapability(
            capabilityType = CapabilityType.ThermostatCoolingSetPoint,
            commandInfoList = listOf(
                CommandInfo(
                    false,
                    CommandType.SetCoolingSetpoint,
                    linkedMapOf(ArgumentType.Setpoint to setPoint)
                )
            )
        )
    }
}
