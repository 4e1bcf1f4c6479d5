/*
 * Turns device capabilities into the text a settings screen shows: a label resource id for each
 * capability, and a localized string for each raw capability value. getCapabilityLabelRes reads
 * the capability's entry in a switch map and picks a label id from it. For a few entries, the
 * device type or the capability group refines the choice. getDisplayValue decides per capability
 * type whether to show a fixed "On" label, to pass the value through getModeLabel, or to format a
 * duration. Any other type keeps the raw value. The functions are stateless companion members, so
 * they can be called in any order.
 */
package app.brinolin

import android.content.res.Resources
import com.samsung.android.service.stplatform.entity.common.AcFanModes
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.StringResources

abstract class CapabilityDisplay : (Any?, Any?, Any?) -> Any? {
    companion object {
        /**
         * The return type is nullable, but every branch here returns an id. Any map entry outside
         * 1 to 18 falls through both whens to not_defined, so callers get a placeholder label
         * rather than null.
         */
        fun getCapabilityLabelRes(capabilityGroupType: CapabilityGroupType, deviceType: DeviceType, capabilityType: CapabilityType): Int? {
            // Case numbers are the compiler's switch-map indices for CapabilityType
            val capabilityTypeSwitchMap =
                DeviceSwitchMap.`$SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType`
            // The entry is read at the enum's ordinal, so the map must follow the declaration
            // order of CapabilityType. Reordering the enum without rebuilding the map would attach
            // labels to the wrong capabilities.
            return when (capabilityTypeSwitchMap[capabilityType.ordinal]) {
                1 -> StringResourceIds.capability_change_channel

                2 -> StringResourceIds.capability_color_temperature

                3 -> StringResourceIds.capability_mode

                4 -> StringResourceIds.capability_wind_free

                5 -> StringResourceIds.capability_good_sleep

                6 -> StringResourceIds.capability_color_control

                7 -> StringResourceIds.capability_ambient_mode

                8 -> StringResourceIds.capability_temperature

                // Two different map entries deliberately share one notification label.
                9, 10 -> StringResourceIds.capability_send_notification

                11 -> StringResourceIds.capability_media_play

                12 -> StringResourceIds.capability_audio_mute

                13 -> StringResourceIds.capability_cleaning

                14 -> StringResourceIds.capability_circadian_lighting

                else ->
                    when (capabilityTypeSwitchMap[capabilityType.ordinal]) {
                        // The inner when reads the same entry again. The outer one settles entries
                        // 1 to 14, and this one handles 15 to 18, whose label also depends on the
                        // device or the group.
                        15 ->
                            if (capabilityGroupType == CapabilityGroupType.CONTROL_DEVICE) {
                                // Only the CONTROL_DEVICE group gets device-specific volume
                                // wording for televisions and projectors. Every other device type,
                                // and every other group, gets the generic volume label.
                                when (deviceType) {
                                    DeviceType.Television -> StringResourceIds.capability_adjust_tv_volume
                                    DeviceType.Projector -> StringResourceIds.capability_adjust_projector_volume
                                    else -> StringResourceIds.capability_volume
                                }
                            } else {
                                StringResourceIds.capability_volume
                            }

                        16 -> StringResourceIds.capability_shade_level

                        // Blinds reuse the shade-level label of entry 16, so a blind reads the
                        // same under either entry. Any other device gets the dimmer label.
                        17 ->
                            if (deviceType == DeviceType.Blind) {
                                StringResourceIds.capability_shade_level
                            } else {
                                StringResourceIds.capability_dimmer
                            }

                        // Air purifiers call this setting wind strength, and every other device
                        // calls it fan speed.
                        18 ->
                            if (deviceType == DeviceType.AirPurifier) {
                                StringResourceIds.capability_wind_strength
                            } else {
                                StringResourceIds.capability_fan_speed
                            }

                        else -> StringResourceIds.not_defined
                    }
            }
        }

        /**
         * Starts from the raw value and replaces it only for the types listed below. Any other
         * capability type is returned exactly as passed in.
         */
        fun getDisplayValue(resources: Resources, capabilityType: CapabilityType, capabilityValue: String): String {
            var displayValue = capabilityValue
            when (capabilityType) {
                // These types ignore capabilityValue entirely. Passing the literal "On" makes
                // getModeLabel return the capability_mode_on string whatever the actual value is.
                CapabilityType.Ambient,
                CapabilityType.LightingEffectCircadian,
                CapabilityType.AirConditionerOptionalMode,
                -> displayValue = getModeLabel(resources, capabilityType, "On")

                // The raw value goes through getModeLabel. A value it does not recognise comes
                // back unchanged, so unmapped values still display as their raw text.
                CapabilityType.AirConditionerFanMode,
                CapabilityType.AirConditionerMode,
                CapabilityType.AudioVolume,
                CapabilityType.AudioMute,
                CapabilityType.TvChannel,
                CapabilityType.RobotCleanerMovement,
                CapabilityType.MediaPlayback,
                -> displayValue = getModeLabel(resources, capabilityType, capabilityValue)

                // The value counts half-hour steps, where hours is value / 2 and an odd value adds
                // 30 minutes. Tracing: 1 gives 30 minutes, 4 gives 2 hours, 5 gives 2 hours and 30
                // minutes, and 3 gives 1 hour and 30 minutes.
                CapabilityType.AirConditionerTropicalNightMode -> {
                    // toInt throws NumberFormatException for text that is not an integer, so this
                    // branch requires a numeric string.
                    val value = capabilityValue.toInt()
                    val hours = value / 2
                    val minutes = if (value % 2 == 0) 0 else 30
                    displayValue = if (value == 1) {
                        // In getQuantityString, the second argument selects the plural form and
                        // the third fills the format placeholder, so both receive the same number.
                        resources.getQuantityString(StringResources.good_sleep_subtext_minutes, minutes, minutes)
                    } else if (value % 2 == 0) {
                        // Every even value lands here, including 0, which formats as zero hours.
                        resources.getQuantityString(StringResources.good_sleep_subtext_hours, hours, hours)
                    } else if (value > 3) {
                        // For odd values of 5 and above, both the hours and the 30 minutes are
                        // formatted.
                        resources.getString(StringResourceIds.good_sleep_subtext_hours_and_minutes, hours, minutes)
                    } else {
                        // For value 3, the singular-hour string takes only the minutes argument,
                        // so its hour count must be built into the resource text.
                        resources.getString(StringResourceIds.good_sleep_subtext_hour_and_minutes, minutes)
                    }
                }
                else -> {}
            }

            return displayValue
        }

        /**
         * Matching is an exact, case-sensitive string comparison, and only pause is accepted in
         * two casings. Branches are tested top to bottom, so a fan-mode value equal to an earlier
         * literal would receive that earlier label.
         */
        fun getModeLabel(resources: Resources, type: CapabilityType, value: String): String {
            return when (value) {
                "On" -> {
                    resources.getString(StringResourceIds.capability_mode_on)
                }

                "auto" -> {
                    resources.getString(StringResourceIds.capability_mode_auto)
                }

                "cool" -> {
                    resources.getString(StringResourceIds.capability_mode_cool)
                }

                "dry" -> {
                    resources.getString(StringResourceIds.capability_mode_dry)
                }

                "sleep" -> {
                    resources.getString(StringResourceIds.capability_mode_sleep)
                }

                AcFanModes.SMART.value -> {
                    resources.getString(StringResourceIds.ac_fanmode_smart)
                }

                AcFanModes.PET.value -> {
                    resources.getString(StringResourceIds.ac_fanmode_pet)
                }

                AcFanModes.TURBO.value -> {
                    resources.getString(StringResourceIds.ac_fanmode_turbo)
                }

                AcFanModes.MAX.value -> {
                    resources.getString(StringResourceIds.ac_fanmode_max)
                }

                AcFanModes.HIGH.value -> {
                    resources.getString(StringResourceIds.ac_fanmode_high)
                }

                AcFanModes.MEDIUM.value -> {
                    resources.getString(StringResourceIds.ac_fanmode_medium)
                }

                AcFanModes.LOW.value -> {
                    resources.getString(StringResourceIds.ac_fanmode_low)
                }

                AcFanModes.WINDFREE.value -> {
                    resources.getString(StringResourceIds.ac_fanmode_windfree)
                }

                AcFanModes.QUIET.value -> {
                    resources.getString(StringResourceIds.ac_fanmode_quiet)
                }

                "VolumeUp" -> {
                    resources.getString(StringResourceIds.capability_mode_volume_up)
                }

                "VolumeDown" -> {
                    resources.getString(StringResourceIds.capability_mode_volume_down)
                }

                "Mute" -> {
                    resources.getString(StringResourceIds.capability_mode_mute)
                }

                "Unmute" -> {
                    resources.getString(StringResourceIds.capability_mode_unmute)
                }

                "ChannelUp" -> {
                    resources.getString(StringResourceIds.capability_mode_channel_up)
                }

                "ChannelDown" -> {
                    resources.getString(StringResourceIds.capability_mode_channel_down)
                }

                "Play" -> {
                    resources.getString(StringResourceIds.capability_mode_play)
                }

                "pause", "Pause" -> {
                    // The same pause value gets cleaning-specific wording when it belongs to the
                    // robot cleaner movement capability.
                    if (type == CapabilityType.RobotCleanerMovement) {
                        resources.getString(StringResourceIds.capability_mode_cleaning_pause_option)
                    } else {
                        resources.getString(StringResourceIds.capability_mode_pause)
                    }
                }

                "cleaning" -> {
                    resources.getString(StringResourceIds.capability_mode_cleaning)
                }

                else -> {
                    // Unrecognised values are returned untouched instead of being replaced with a
                    // placeholder.
                    value
                }
            }
        }
    }
}
