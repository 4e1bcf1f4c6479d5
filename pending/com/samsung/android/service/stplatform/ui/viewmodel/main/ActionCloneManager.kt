/*
 * Keeps a lazily built working copy of a device's configuration action so callers can edit
 * capability flags, command selections, argument values and lighting fade effects on it, then
 * writes that copy back with updateDeviceAction. The copy is built on first use from the action
 * that the device's setting points at, with new capability and command objects and new argument
 * maps. Fade edits follow one path: FadeArgsMapper reads args out of the LightingEffectFade
 * capability, the code edits the effect list, and EffectsUpdater writes the args back into that
 * same capability. Until updateDeviceAction runs, no edit reaches configurationDevice.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationAction
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.execute.arguments.Effects
import com.samsung.android.service.stplatform.entity.execute.arguments.LightingEffectFadeArgs
import com.samsung.android.service.stplatform.ui.viewmodel.data.FadeItemType
import com.samsung.android.service.stplatform.util.LocationIdFormatter
import app.logging.Logger
import q7.ArgumentPairMapper
import r7.EffectsUpdater
import r7.FadeArgsMapper

class ActionCloneManager(
    val deviceId: String,
    val configurationDevice: ConfigurationDevice
) {
    /**
     * Built once, on the first getConfigurationActionClone call. Later changes to
     * configurationDevice's available actions are not picked up by this instance.
     */
    private val configurationActionClone = lazy {
        ConfigurationAction().also { cloneCapabilities(it) }
    }

    private fun <K, V> copyMap(map: Map<K, V>) = map.toMutableMap()

    /**
     * Each CommandInfo is rebuilt with its own copy of the argument map, but the values inside
     * that map are not copied.
     */
    private fun copyCommandInfoList(list: List<CommandInfo>) = list.map { info ->
        CommandInfo(info.isSelected, info.commandType, copyMap(info.argumentInfo))
    }

    private fun cloneCapabilities(action: ConfigurationAction) {
        // If the setting's actionId has no entry in availableAction, or that entry has no
        // capabilities, the clone stays empty. Then findCapability returns null and every setter
        // below does nothing.
        configurationDevice.availableAction[configurationDevice.getDeviceSetting(deviceId).actionId]?.capabilities?.forEach {
            action.addCapabilities(ConfigurationCapability(it.capabilityType, copyCommandInfoList(it.commandInfoList)).apply { isEnabled = it.isEnabled })
        }
    }

    companion object

    fun getConfigurationActionClone(): ConfigurationAction {
        return configurationActionClone.value
    }

    /**
     * Only the first capability of a given type is found, so any later duplicate of that type is
     * never edited.
     */
    private fun findCapability(type: CapabilityType): ConfigurationCapability? = getConfigurationActionClone().capabilities.firstOrNull {
        it.capabilityType == type
    }

    /**
     * Returns a new list, but its elements are the clone's own capability objects, so changing
     * them changes the clone.
     */
    fun copyCapabilities(): List<ConfigurationCapability> = getConfigurationActionClone().capabilities.toList()

    /**
     * The parsed args are detached, so edits to them reach the capability only when they are
     * passed to EffectsUpdater together with the capability returned here.
     */
    fun findLightingEffectFadePair(): Pair<LightingEffectFadeArgs, ConfigurationCapability>? = findCapability(CapabilityType.LightingEffectFade)
        ?.let { capability -> FadeArgsMapper().map(capability) to capability }

    private fun updateCapabilityArgument(capability: ConfigurationCapability, argumentValue: Any) {
        Logger.d("configurationCapabilityClone + $capability, argumentValue: $argumentValue")
        // When the mapper returns null, nothing changes. Otherwise the value is stored as its
        // string form, so true is stored as "true".
        ArgumentPairMapper().map(capability)?.apply {
            second.replace(first, argumentValue.toString())
        }
    }

    fun setCapabilityValue(capabilityType: CapabilityType, value: Any) {
        Logger.d("Capability type:  $capabilityType, status = $value")
        findCapability(capabilityType)?.apply { updateCapabilityArgument(this, value) }
    }

    fun setCapabilityEnabled(capabilityType: CapabilityType, updateValue: Boolean) {
        Logger.d("Capability type:  $capabilityType, updateValue = $updateValue")
        findCapability(capabilityType)?.apply {
            isEnabled = updateValue
        }
    }

    /**
     * Expects at least two commands, with the on command at index 0 and the off command at index
     * 1; a shorter list throws. Only onState is written into the argument.
     */
    fun setOnOffStates(capabilityType: CapabilityType, onState: Boolean, offState: Boolean) {
        Logger.d("Capability type:  $capabilityType, onState = $onState, offState = $offState")
        findCapability(capabilityType)?.apply {
            updateCapabilityArgument(this, onState)
            commandInfoList[0].isSelected = onState
            commandInfoList[1].isSelected = offState
        }
    }

    fun setCommandSelected(capabilityType: CapabilityType, isSelected: Boolean) {
        Logger.d("Capability type:  $capabilityType, isSelected = $isSelected")
        // Only the first command's flag is set; any other commands keep their flags.
        findCapability(capabilityType)?.commandInfoList?.get(0)?.isSelected = isSelected
    }

    /**
     * A command stays selected only when value equals its commandType name. A value that is not a
     * matching String deselects every command.
     */
    fun selectCommand(capabilityType: CapabilityType, value: Any) {
        Logger.d("Capability type:  $capabilityType, command = $value")
        val findCapability = findCapability(capabilityType)
        findCapability?.commandInfoList?.apply {
            forEach { commandInfo ->
                commandInfo.isSelected = commandInfo.commandType.name == value
            }
        }
    }

    /**
     * Commits the clone to configurationDevice under deviceId.
     */
    fun updateDeviceAction() {
        Logger.d("updateDeviceActionInfo: ${LocationIdFormatter.format(deviceId)}, actions: ${configurationDevice.availableAction.size}")
        configurationDevice.updateDeviceAction(deviceId, getConfigurationActionClone())
    }

    /**
     * Values are parsed through Double, so "2700.0" becomes 2700; non-numeric text throws
     * NumberFormatException. For types other than the two handled below, args are left unchanged
     * but are still written back.
     */
    fun updateLightingFadeArgsRange(capabilityType: CapabilityType, start: String, end: String) {
        val (args, configurationCapability) = findLightingEffectFadePair() ?: return
        when (capabilityType) {
            CapabilityType.ColorTemperature -> {
                // Colour temperature and colour control are kept mutually exclusive, so any colour
                // effect is dropped before the temperature effect is set.
                args.effects.removeIf { effect -> effect.capability == CapabilityType.ColorControl.id }
                val temperatureEntity = args.effects.find { it.capability == CapabilityType.ColorTemperature.id }
                if (temperatureEntity != null) {
                    temperatureEntity.start = start.toDouble().toInt()
                    temperatureEntity.end = end.toDouble().toInt()
                } else {
                    args.effects.add(
                        Effects(
                            capability = CapabilityType.ColorTemperature.id,
                            start = start.toDouble().toInt(),
                            end = end.toDouble().toInt()
                        )
                    )
                }
                // Capability flags are switched to match the effect list, so only temperature
                // stays enabled.
                setCapabilityEnabled(CapabilityType.ColorControl, false)
                setCapabilityEnabled(CapabilityType.ColorTemperature, true)

            }

            CapabilityType.SwitchLevel -> {
                // A level change does not touch the colour effects.
                val levelEntity = args.effects.find { it.capability == CapabilityType.SwitchLevel.id }
                if (levelEntity != null) {
                    levelEntity.start = start.toDouble().toInt()
                    levelEntity.end = end.toDouble().toInt()
                } else {
                    args.effects.add(
                        Effects(
                            capability = CapabilityType.SwitchLevel.id,
                            start = start.toDouble().toInt(),
                            end = end.toDouble().toInt()
                        )
                    )
                }
                setCapabilityEnabled(CapabilityType.SwitchLevel, true)
            }

            else -> {
            }
        }
        // Writes the edited args back into the fade capability for every capabilityType that got
        // this far.
        EffectsUpdater().update(args, configurationCapability)
    }

    fun updateLightingArgsSingle(capabilityType: CapabilityType, value: String, fadeItemType: FadeItemType) {
        val (args, configurationCapability) = findLightingEffectFadePair() ?: return
        if (capabilityType == CapabilityType.LightingEffectFade) {
            if (fadeItemType == FadeItemType.FADE_DURATION) {
                // Keeps digits only, so "30 sec" gives 30. Text with no digits leaves an empty
                // string and toInt throws.
                args.duration = value.filter { char -> char.isDigit() }.toInt()
            } else {
                args.afterAction.setAfterActionType(value)
            }
            // ColorTemperature
            args.effects.removeIf { effect ->
                effect.capability == CapabilityType.ColorTemperature.id && effect.start == -1 && effect.end == -1
            }
            // Before this write, temperature entries whose start and end are both -1 have just
            // been dropped.
            EffectsUpdater().update(args, configurationCapability)
        } else if (capabilityType == CapabilityType.ColorControl) {
            // Picking a colour removes every temperature effect, mirroring the ColorTemperature
            // branch of updateLightingFadeArgsRange.
            args.effects.removeIf { effect ->
                effect.capability == CapabilityType.ColorTemperature.id
            }
            args.effects.firstOrNull { effect ->
                effect.capability == CapabilityType.ColorControl.id
            }?.apply {
                // Only start is updated, and it is parsed with toInt directly, so "120.0" throws
                // here. A newly added entry gets end -1.
                start = value.toInt()
            } ?: kotlin.run {
                args.effects.add(
                    Effects(
                        capability = CapabilityType.ColorControl.id,
                        start = value.toInt(),
                        end = -1
                    )
                )
            }
            // Flags are switched to match the effect list, the reverse of the temperature case.
            setCapabilityEnabled(CapabilityType.ColorControl, true)
            setCapabilityEnabled(CapabilityType.ColorTemperature, false)
            EffectsUpdater().update(args, configurationCapability)

        }
    }
}
