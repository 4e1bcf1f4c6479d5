/*
 * Builds settings preferences for device capabilities and routes capability edits into one of five
 * device view models, acting as a three-argument function whose meaning depends on which
 * constructor was used. Each constructor stores its argument in target and records a kind code.
 * invoke reads kind and hands its arguments either to applyCapabilityChange, as a capability type,
 * value and change flag, or to getCreatePreference, as an item, enabled flag and group type.
 * applyCapabilityChange casts target to the view model that matches kind, and getCreatePreference
 * casts it to a Context, so each instance can serve only the role its constructor chose.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.SeslSwitchPreferenceScreen
import androidx.preference.SwitchPreference
import androidx.preference.TwoStatePreference


import com.google.gson.GsonBuilder
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.execute.arguments.LightingEffectCircadianArgs
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.CapabilityPreferenceSwitchMap
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.AudioVolumeViewModel
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.AirConditionerViewModel
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaExtendedViewModel
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaSimpleViewModel
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light.LightViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CapabilityPreferenceKey
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CapabilityPreferenceType
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.NotificationMessagePreference
import com.samsung.android.service.stplatform.util.JsonConverter.Option


/**
 * [kind] selects the role of [target]: 0 to 4 apply capability changes to a view model,
 * 5 builds preferences with [target] as the context.
 */
class CapabilityPreferenceHandler : (Any?, Any?, Any?) -> Any? {
    /**
     * Set once by a constructor: 0 air conditioner, 1 light, 2 audio volume, 3 HaSimpleViewModel,
     * 4 HaExtendedViewModel, 5 preference building. applyCapabilityChange tests 0 to 3 explicitly
     * and handles 4 in its final branch.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the constructor argument typed as Any. Each method casts it back to the type that kind
     * implies, so calling a method meant for the other role throws ClassCastException.
     */
    @JvmField
    val target: Any

    /**
     * Each constructor assigns both fields exactly once, so kind and target stay in step for the
     * life of the instance.
     */
    constructor(airConditionerViewModel: AirConditionerViewModel) {
        kind = 0
        target = airConditionerViewModel
    }

    constructor(lightViewModel: LightViewModel) {
        kind = 1
        target = lightViewModel
    }

    constructor(networkAudioViewModel: AudioVolumeViewModel) {
        kind = 2
        target = networkAudioViewModel
    }

    constructor(rvcViewModel: HaSimpleViewModel) {
        kind = 3
        target = rvcViewModel
    }

    constructor(televisionViewModel: HaExtendedViewModel) {
        kind = 4
        target = televisionViewModel
    }

    /**
     * The activity becomes the Context that getCreatePreference uses to construct preferences and
     * resolve strings.
     */
    constructor(context: FragmentActivity) {
        kind = 5
        target = context
    }

    /**
     * Returns a configured preference for the item, or null when its capability maps to
     * NO_PREFERENCE. The gradual dim and brighten groups skip the type mapping and always get a
     * plain Preference with only a title.
     */
    fun getCreatePreference(activeGroupType: CapabilityGroupType, capabilityItem: CapabilityItem, isEnabled: Boolean): Preference? {
        var preference: Preference? = null
        // Valid only for kind 5. With a view model as target this cast throws.
        val context = target as Context
        // The item's id is used as a string resource id for the preference title.
        val titleResId = capabilityItem.id
        if (activeGroupType != CapabilityGroupType.DIM_GRADUALLY && activeGroupType != CapabilityGroupType.BRIGHTEN_GRADUALLY) {
            // Gives each CapabilityType ordinal a case number. Both the preference-type choice and
            // the key choice below index this table the same way, so a change to one mapping must
            // be checked against the other.
            val switchMap = CapabilityPreferenceSwitchMap.`$SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType`
            val capabilityType = capabilityItem.capabilityType
            val deviceType = capabilityItem.deviceType
            // Cases 1 and 2 on a Television or Projector give NO_PREFERENCE, so the method returns
            // null for them. Case 16 becomes a plain switch only on AirConditioner devices. Any
            // case number not listed also gives NO_PREFERENCE.
            val preferenceType = when (switchMap[capabilityType.ordinal]) {
                1, 2 -> if (deviceType != "Television" && deviceType != "Projector") {
                    CapabilityPreferenceType.EDITTEXT_PREFERENCE
                } else {
                    CapabilityPreferenceType.NO_PREFERENCE
                }
                3, 4, 5, 6, 7, 8, 9, 10 -> CapabilityPreferenceType.SESL_SWITCH_PREFERENCE
                11, 12, 13 -> CapabilityPreferenceType.SWITCH_PREFERENCE
                14, 15 -> CapabilityPreferenceType.NORMAL_PREFERENCE
                16 -> if (deviceType == "AirConditioner") {
                    CapabilityPreferenceType.SWITCH_PREFERENCE
                } else {
                    CapabilityPreferenceType.SESL_SWITCH_PREFERENCE
                }
                17 -> CapabilityPreferenceType.NORMAL_PREFERENCE
                else -> CapabilityPreferenceType.NO_PREFERENCE
            }
            // A null result here skips all of the setup below and makes the method return null.
            val newPreference: Preference? = when (preferenceType) {
                CapabilityPreferenceType.NORMAL_PREFERENCE -> Preference(context, null)
                CapabilityPreferenceType.SESL_SWITCH_PREFERENCE -> SeslSwitchPreferenceScreen(context, null)
                CapabilityPreferenceType.SWITCH_PREFERENCE -> SwitchPreference(context, null)
                CapabilityPreferenceType.EDITTEXT_PREFERENCE -> {
                    val notificationMessage = capabilityItem.subTitle
                    // The message preference shows the item's subtitle as its body and uses its
                    // own layout. It does not get the title set below.
                    val messagePreference = NotificationMessagePreference(context, null)
                    messagePreference.message = notificationMessage
                    messagePreference.layoutResource = LayoutResources.notification_message_preference
                    messagePreference
                }
                else -> null
            }
            if (newPreference != null) {
                // Stops the preference from reserving space for an icon, since no icon is set.
                newPreference.isIconSpaceReserved = false
                // isEnabled reaches only preferences that are TwoStatePreference. Plain
                // preferences and message preferences ignore it.
                if (newPreference is TwoStatePreference) {
                    newPreference.isChecked = isEnabled
                }
                if (newPreference !is NotificationMessagePreference) {
                    newPreference.setTitle(context.getString(titleResId))
                }
                // Five case numbers get the fixed keys from CapabilityPreferenceKey. Every other
                // capability is keyed by its enum name, for example "AirConditionerMode" unless
                // that type's case number is 3, 7, 9, 11 or 12.
                when (switchMap[capabilityType.ordinal]) {
                    3 -> newPreference.setKey(CapabilityPreferenceKey.AUDIO_VOLUME.key)
                    7 -> newPreference.setKey(CapabilityPreferenceKey.GOOD_SLEEP_KEY.key)
                    9 -> newPreference.setKey(CapabilityPreferenceKey.AUDIO_MUTE.key)
                    11 -> newPreference.setKey(CapabilityPreferenceKey.AMBIENT.key)
                    12 -> newPreference.setKey(CapabilityPreferenceKey.WIND_FREE_KEY.key)
                    else -> newPreference.setKey(capabilityType.name)
                }
                // Circadian lighting always gets its summary. Fan mode gets the auto summary only
                // when the device type is AirConditioner.
                if (capabilityType == CapabilityType.LightingEffectCircadian) {
                    newPreference.setSummary(context.getString(StringResourceIds.capability_circadian_lighting_summary))
                } else if (capabilityType == CapabilityType.AirConditionerFanMode && deviceType == "AirConditioner") {
                    newPreference.setSummary(context.getString(StringResourceIds.capability_mode_auto))
                }
                preference = newPreference
            }
        } else {
            // Gradual groups get a title and no other setup: no key, no checked state and no
            // summary.
            val gradualPreference = Preference(context, null)
            gradualPreference.isIconSpaceReserved = false
            gradualPreference.setTitle(context.getString(titleResId))
            preference = gradualPreference
        }
        return preference
    }

    /**
     * Pushes one capability edit into the view model that kind selects. When isChanged is true,
     * the value goes straight to updateCapabilityEnabled for any capability type. Otherwise each
     * branch handles only the types it lists, and every other type is ignored.
     */
    fun applyCapabilityChange(capabilityType: CapabilityType, value: String, isChanged: Boolean) {
        when (kind) {
            0 -> {
                val viewModel = target as AirConditionerViewModel
                if (isChanged) {
                    viewModel.updateCapabilityEnabled(capabilityType, value)
                } else {
                    when (capabilityType) {
                        CapabilityType.AirConditionerMode -> {
                            // Commands that carry a value follow one order: store the command name
                            // as the range, store the value, then mark the capability enabled.
                            viewModel.setCapabilityRange(CapabilityType.AirConditionerMode, "SetAirConditionerMode")
                            viewModel.setCapabilityValue(CapabilityType.AirConditionerMode, value)
                            viewModel.updateCapabilityEnabled(CapabilityType.AirConditionerMode, "true")
                        }
                        CapabilityType.ThermostatCoolingSetPoint -> {
                            viewModel.setCapabilityRange(CapabilityType.ThermostatCoolingSetPoint, "SetCoolingSetpoint")
                            viewModel.setCapabilityValue(CapabilityType.ThermostatCoolingSetPoint, value)
                            // This case enables the set point through setCapabilityEnabled with a
                            // Boolean, not through updateCapabilityEnabled with a string.
                            viewModel.setCapabilityEnabled(CapabilityType.ThermostatCoolingSetPoint, true)
                        }
                        CapabilityType.AirConditionerFanMode -> {
                            viewModel.setCapabilityRange(CapabilityType.AirConditionerFanMode, "SetFanMode")
                            viewModel.setCapabilityValue(CapabilityType.AirConditionerFanMode, value)
                            viewModel.updateCapabilityEnabled(CapabilityType.AirConditionerFanMode, "true")
                        }
                        CapabilityType.AirConditionerOptionalMode -> {
                            viewModel.setCapabilityRange(CapabilityType.AirConditionerOptionalMode, "SetAcOptionalMode")
                            viewModel.setCapabilityValue(CapabilityType.AirConditionerOptionalMode, value)
                            viewModel.updateCapabilityEnabled(CapabilityType.AirConditionerOptionalMode, "true")
                        }
                        CapabilityType.AirConditionerTropicalNightMode -> {
                            viewModel.setCapabilityRange(CapabilityType.AirConditionerTropicalNightMode, "SetAcTropicalNightModeLevel")
                            viewModel.setCapabilityValue(CapabilityType.AirConditionerTropicalNightMode, value)
                            viewModel.updateCapabilityEnabled(CapabilityType.AirConditionerTropicalNightMode, "true")
                        }
                        // Notification text skips the range and enabled steps and goes to
                        // updateNotification unchanged.
                        CapabilityType.AudioNotification -> viewModel.updateNotification(value)
                        CapabilityType.AudioVolume -> {
                            viewModel.setCapabilityRange(CapabilityType.AudioVolume, "SetVolume")
                            viewModel.setCapabilityValue(CapabilityType.AudioVolume, value)
                            viewModel.updateCapabilityEnabled(CapabilityType.AudioVolume, "true")
                        }
                        else -> {}
                    }
                }
            }
            1 -> {
                val viewModel = target as LightViewModel
                if (isChanged) {
                    viewModel.updateCapabilityEnabled(capabilityType, value)
                    // parseBoolean is true only for "true" in any letter case. Turning circadian
                    // lighting on also writes a LightingEffectCircadianArgs built by its default
                    // constructor into the action clone manager as JSON. Turning it off writes
                    // nothing.
                    if (capabilityType == CapabilityType.LightingEffectCircadian && java.lang.Boolean.parseBoolean(value)) {
                        val actionCloneManager = viewModel.actionCloneManager
                        val args = LightingEffectCircadianArgs()
                        val option = Option.INCLUDE_ALL
                        val gsonBuilder = GsonBuilder()
                        if (Option.EXCLUDE_WITHOUT_EXPOSE_ANNOTATION == option) {
                            gsonBuilder.excludeFieldsWithoutExposeAnnotation()
                        }
                        // A Gson instance with default settings leaves out null fields, so the
                        // JSON holds only the fields of args that are not null.
                        val json = gsonBuilder.create().toJson(args)
                        actionCloneManager.updateCapabilityValue(CapabilityType.LightingEffectCircadian, json)
                    }
                } else {
                    when (capabilityType) {
                        // Brightness goes to setLevel as the raw string, with no range or enabled
                        // step here.
                        CapabilityType.SwitchLevel -> viewModel.setLevel(value)
                        CapabilityType.ColorTemperature -> {
                            viewModel.setCapabilityRange(CapabilityType.ColorTemperature, "SetColorTemperature")
                            viewModel.setCapabilityValue(CapabilityType.ColorTemperature, value)
                            viewModel.updateCapabilityEnabled(CapabilityType.ColorTemperature, "true")
                        }
                        CapabilityType.ColorControl -> {
                            viewModel.setCapabilityRange(CapabilityType.ColorControl, "SetColor")
                            viewModel.setCapabilityValue(CapabilityType.ColorControl, value)
                            viewModel.updateCapabilityEnabled(CapabilityType.ColorControl, "true")
                        }
                        else -> {}
                    }
                }
            }
            2 -> {
                val viewModel = target as AudioVolumeViewModel
                if (isChanged) {
                    viewModel.updateCapabilityEnabled(capabilityType, value)
                } else {
                    when (capabilityType) {
                        CapabilityType.AudioVolume -> viewModel.setVolumeLevel(value)
                        // The comparison is exact, so any value other than "Play", "play"
                        // included, selects Pause. The value itself is not stored, only the
                        // command name.
                        CapabilityType.MediaPlayback -> if (value == "Play") {
                            viewModel.setCapabilityRange(CapabilityType.MediaPlayback, "Play")
                            viewModel.updateCapabilityEnabled(CapabilityType.MediaPlayback, "true")
                        } else {
                            viewModel.setCapabilityRange(CapabilityType.MediaPlayback, "Pause")
                            viewModel.updateCapabilityEnabled(CapabilityType.MediaPlayback, "true")
                        }
                        // In the same way, any value other than exactly "Mute" selects Unmute.
                        CapabilityType.AudioMute -> if (value == "Mute") {
                            viewModel.setCapabilityRange(CapabilityType.AudioMute, "Mute")
                            viewModel.updateCapabilityEnabled(CapabilityType.AudioMute, "true")
                        } else {
                            viewModel.setCapabilityRange(CapabilityType.AudioMute, "Unmute")
                            viewModel.updateCapabilityEnabled(CapabilityType.AudioMute, "true")
                        }
                        CapabilityType.AudioNotification -> viewModel.updateNotification(value)
                        else -> {}
                    }
                }
            }
            // Handles robot cleaner movement in the order range, value, enabled. Volume, playback,
            // mute and notification follow the same rules as kind 2.
            3 -> {
                val viewModel = target as HaSimpleViewModel
                if (isChanged) {
                    viewModel.updateCapabilityEnabled(capabilityType, value)
                } else {
                    when (capabilityType) {
                        CapabilityType.AudioVolume -> viewModel.setVolumeLevel(value)
                        CapabilityType.RobotCleanerMovement -> {
                            viewModel.setCapabilityRange(CapabilityType.RobotCleanerMovement, "SetRobotCleanerMovement")
                            viewModel.setCapabilityValue(CapabilityType.RobotCleanerMovement, value)
                            viewModel.updateCapabilityEnabled(CapabilityType.RobotCleanerMovement, "true")
                        }
                        CapabilityType.MediaPlayback -> if (value == "Play") {
                            viewModel.setCapabilityRange(CapabilityType.MediaPlayback, "Play")
                            viewModel.updateCapabilityEnabled(CapabilityType.MediaPlayback, "true")
                        } else {
                            viewModel.setCapabilityRange(CapabilityType.MediaPlayback, "Pause")
                            viewModel.updateCapabilityEnabled(CapabilityType.MediaPlayback, "true")
                        }
                        CapabilityType.AudioMute -> if (value == "Mute") {
                            viewModel.setCapabilityRange(CapabilityType.AudioMute, "Mute")
                            viewModel.updateCapabilityEnabled(CapabilityType.AudioMute, "true")
                        } else {
                            viewModel.setCapabilityRange(CapabilityType.AudioMute, "Unmute")
                            viewModel.updateCapabilityEnabled(CapabilityType.AudioMute, "true")
                        }
                        CapabilityType.AudioNotification -> viewModel.updateNotification(value)
                        else -> {}
                    }
                }
            }
            else -> {
                // This final branch is reached for kind 4.
                val viewModel = target as HaExtendedViewModel
                if (isChanged) {
                    viewModel.updateCapabilityEnabled(capabilityType, value)
                } else {
                    when (capabilityType) {
                        CapabilityType.Ambient -> {
                            viewModel.setCapabilityRange(CapabilityType.Ambient, "SetAmbientOn")
                            // Ambient passes the incoming value as the enabled state, unlike the
                            // fixed "true" used elsewhere.
                            viewModel.updateCapabilityEnabled(CapabilityType.Ambient, value)
                        }
                        // Any value other than exactly "ChannelUp" selects ChannelDown.
                        CapabilityType.TvChannel -> if (value == "ChannelUp") {
                            viewModel.setCapabilityRange(CapabilityType.TvChannel, "ChannelUp")
                            viewModel.updateCapabilityEnabled(CapabilityType.TvChannel, "true")
                        } else {
                            viewModel.setCapabilityRange(CapabilityType.TvChannel, "ChannelDown")
                            viewModel.updateCapabilityEnabled(CapabilityType.TvChannel, "true")
                        }
                        // Three-way choice: the two step commands set a range and enable the
                        // capability. Any other value, for example "15", is passed to
                        // setVolumeLevel as an absolute level.
                        CapabilityType.AudioVolume -> if (value == "VolumeUp") {
                            viewModel.setCapabilityRange(CapabilityType.AudioVolume, "VolumeUp")
                            viewModel.updateCapabilityEnabled(CapabilityType.AudioVolume, "true")
                        } else if (value == "VolumeDown") {
                            viewModel.setCapabilityRange(CapabilityType.AudioVolume, "VolumeDown")
                            viewModel.updateCapabilityEnabled(CapabilityType.AudioVolume, "true")
                        } else {
                            viewModel.setVolumeLevel(value)
                        }
                        CapabilityType.MediaPlayback -> if (value == "Play") {
                            viewModel.setCapabilityRange(CapabilityType.MediaPlayback, "Play")
                            viewModel.updateCapabilityEnabled(CapabilityType.MediaPlayback, "true")
                        } else {
                            viewModel.setCapabilityRange(CapabilityType.MediaPlayback, "Pause")
                            viewModel.updateCapabilityEnabled(CapabilityType.MediaPlayback, "true")
                        }
                        CapabilityType.AudioMute -> if (value == "Mute") {
                            viewModel.setCapabilityRange(CapabilityType.AudioMute, "Mute")
                            viewModel.updateCapabilityEnabled(CapabilityType.AudioMute, "true")
                        } else {
                            viewModel.setCapabilityRange(CapabilityType.AudioMute, "Unmute")
                            viewModel.updateCapabilityEnabled(CapabilityType.AudioMute, "true")
                        }
                        // This branch sends CustomTextNotification, not AudioNotification, to
                        // updateNotification.
                        CapabilityType.CustomTextNotification -> viewModel.updateNotification(value)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Kinds 0 to 4 expect (CapabilityType, String, Boolean) and return Unit. Kind 5 expects
     * (CapabilityItem, Boolean, CapabilityGroupType) and returns the preference or null. Arguments
     * of the wrong type throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (kind) {
            0 -> {
                // The five view model cases are identical because applyCapabilityChange repeats
                // the dispatch on kind itself.
                applyCapabilityChange(first as CapabilityType, second as String, third as Boolean)
                Unit
            }
            1 -> {
                applyCapabilityChange(first as CapabilityType, second as String, third as Boolean)
                Unit
            }
            2 -> {
                applyCapabilityChange(first as CapabilityType, second as String, third as Boolean)
                Unit
            }
            3 -> {
                applyCapabilityChange(first as CapabilityType, second as String, third as Boolean)
                Unit
            }
            4 -> {
                applyCapabilityChange(first as CapabilityType, second as String, third as Boolean)
                Unit
            }
            else -> {
                // The group type arrives last here but is the first parameter of
                // getCreatePreference, so the arguments are reordered when passed on.
                val capabilityItem = first as CapabilityItem
                val isEnabled = second as Boolean
                getCreatePreference(third as CapabilityGroupType, capabilityItem, isEnabled)
            }
        }
    }
}
