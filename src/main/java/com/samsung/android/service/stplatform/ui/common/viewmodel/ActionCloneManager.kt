/*
 * Holds one lazily built clone of a device's configuration action and edits it in place: callers
 * find a capability by type and change its argument value, enabled flag or selected command. The
 * lighting methods read fade arguments out of the fade capability, change its duration,
 * after-action or effects, keep color and color-temperature effects from coexisting, and write the
 * arguments back into that capability. Every edit stays in the clone until pushActionInfo hands it
 * to the device.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CapabilityType.ColorControl
import com.samsung.android.service.stplatform.entity.common.CapabilityType.ColorTemperature
import com.samsung.android.service.stplatform.entity.common.CapabilityType.LightingEffectFade
import com.samsung.android.service.stplatform.entity.common.CapabilityType.SwitchLevel
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationAction
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.execute.arguments.Effects
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import app.lighting.fade.LightingFadeHelper
import app.lighting.fade.LightingFadeParser
import app.logging.RegistryHolder

/**
 * Edits a clone of one device's [ConfigurationAction] and writes it back via
 * [ConfigurationDevice.updateDeviceAction].
 */
internal class ActionCloneManager(
    val deviceId: String,
    val device: ConfigurationDevice,
) {

    /**
     * Local mutable clone of the device's current [ConfigurationAction].
     * Populated lazily on first access.
     */
    val configurationActionClone: ConfigurationAction by lazy {
        ConfigurationActionClone(this)()
    }

    /**
     * Writes the value, as a string, only into the argument map of the first command info, under
     * that command's argument type key; a capability with no command info is left unchanged.
     */
    private fun applyCapabilityValue(
        capability: ConfigurationCapability,
        argumentValue: Any,
    ) {
        RegistryHolder.logger.log("configurationCapabilityClone + ${capability}, argumentValue: $argumentValue")

        // Pair of the argument key and the capability's argument map
        val pair = capability.commandInfoList.firstOrNull()?.let { it.commandType.argumentType to it.argumentInfo } ?: return
        val (key, args) = pair
        args.replace(key, argumentValue.toString())
    }

    /**
     * Returns the first capability of that type in the clone, or null, so the public updaters
     * quietly do nothing for a type the action does not have.
     */
    private fun findCapability(capabilityType: CapabilityType): ConfigurationCapability? =
        configurationActionClone.capabilities.find { it.capabilityType == capabilityType }

    fun updateCapabilityValue(
        capabilityType: CapabilityType,
        value: Any,
    ) {
        RegistryHolder.logger.log("Capability type:  $capabilityType, status = $value")
        findCapability(capabilityType)?.let { applyCapabilityValue(capability = it, argumentValue = value) }
    }

    fun setCapabilityEnabled(capabilityType: CapabilityType, updateValue: Boolean) {
        RegistryHolder.logger.log("Capability type:  $capabilityType, updateValue = $updateValue")
        findCapability(capabilityType)?.let { it.isEnabled = updateValue }
    }

    fun selectCommand(capabilityType: CapabilityType, command: Any) {
        RegistryHolder.logger.log("Capability type:  $capabilityType, command = $command")
        findCapability(capabilityType)?.apply {
            commandInfoList?.forEach {
                // Selection is exclusive: only entries whose command name equals command end up
                // selected, so passing "on" selects the "on" entry and clears all others, and a
                // non-String command selects none.
                it.isSelected = it.commandType.name == command
            }
        }
    }

    fun pushActionInfo() {
        RegistryHolder.logger.log("updateDeviceActionInfo: ${com.samsung.android.service.stplatform.util.LogMask.id(deviceId)}, actions: ${device.availableAction.size.toString()}")
        // Reading configurationActionClone here builds the clone if nothing has touched it yet, so
        // a push with no prior edits sends an unedited clone.
        device.updateDeviceAction(action = configurationActionClone, deviceId = deviceId)
    }

    fun updateLightingArgsSingle(capabilityType: CapabilityType, value: String, fadeItemType: FadeItemType) {
        // Every lighting edit goes through the fade capability's arguments; without that
        // capability the call returns and nothing changes.
        val lightingEffectFade = findCapability(LightingEffectFade)
            ?.let { LightingFadeParser.getFadeArgs(it) to it }
            ?: return

        val (fadeArgs, capability) = lightingEffectFade

        when (capabilityType) {
            LightingEffectFade -> {
                when (fadeItemType) {
                    FadeItemType.FADE_DURATION -> {
                        // Only the digits of the text are kept, so "30 sec" becomes a duration of
                        // 30.
                        fadeArgs.duration = value.filter { it.isDigit() }.toInt()
                    }

                    else -> {
                        fadeArgs.afterAction.afterActionType = value
                    }
                }
                // Changing the duration or after-action drops any brightness and color effects
                // from the fade.
                fadeArgs.effects.removeIf {
                    it.capability == SwitchLevel.id || it.capability == ColorControl.id
                }
                LightingFadeHelper.putFadeArgs(fadeArgs, capability)
                // Returns after its own write so the shared write at the end does not run a second
                // time.
                return
            }

            ColorControl -> {
                // A color effect replaces a color-temperature effect. An existing color effect keeps
                // its end and gets a new start.
                fadeArgs.effects.removeIf {
                    it.capability == ColorTemperature.id
                }
                val existEffects = fadeArgs.effects.find {
                    it.capability == ColorControl.id
                }
                if (existEffects == null) {
                    fadeArgs.effects.add(
                        Effects(
                            capability = ColorControl.id,
                            start = value.toInt(),
                            end = -1,
                        ),
                    )
                } else {
                    existEffects.start = value.toInt()
                }
                // Keeps the capability flags in line with the effects: color on, color temperature
                // off.
                setCapabilityEnabled(ColorControl, true)
                setCapabilityEnabled(ColorTemperature, false)
            }
            else -> return
        }

        LightingFadeHelper.putFadeArgs(fadeArgs, capability)
    }

    fun updateLightingFadeArgsRange(capabilityType: CapabilityType, minValue: String, maxValue: String) {
        val lightingEffectFade = findCapability(LightingEffectFade)
            ?.let { LightingFadeParser.getFadeArgs(it) to it }
            ?: return

        val (fadeArgs, capability) = lightingEffectFade
        when (capabilityType) {
            SwitchLevel -> {
                val existEffects = fadeArgs.effects.find {
                    it.capability == SwitchLevel.id
                }
                if (existEffects == null) {
                    // Values may arrive as decimal text; going through Double lets "20.7" parse
                    // and then truncates it to 20.
                    fadeArgs.effects.add(Effects(capability = SwitchLevel.id, start = minValue.toDouble().toInt(), end = maxValue.toDouble().toInt()))
                } else {
                    existEffects.start = minValue.toDouble().toInt()
                    existEffects.end = maxValue.toDouble().toInt()
                }
                // Only the brightness flag is touched here; color flags keep their state.
                setCapabilityEnabled(SwitchLevel, true)
            }

            ColorTemperature -> {
                // The reverse of the color branch: a color-temperature range removes any color
                // effect.
                fadeArgs.effects.removeIf {
                    it.capability == ColorControl.id
                }
                val existEffects = fadeArgs.effects.find {
                    it.capability == ColorTemperature.id
                }
                if (existEffects == null) {
                    fadeArgs.effects.add(Effects(capability = ColorTemperature.id, start = minValue.toDouble().toInt(), end = maxValue.toDouble().toInt()))
                } else {
                    existEffects.start = minValue.toDouble().toInt()
                    existEffects.end = maxValue.toDouble().toInt()
                }
                setCapabilityEnabled(ColorControl, false)
                setCapabilityEnabled(ColorTemperature, true)
            }
            else -> {}
        }

        // Runs for any capability type, so a type with no branch writes the fade arguments back
        // unchanged.
        LightingFadeHelper.putFadeArgs(fadeArgs, capability)
    }
}
