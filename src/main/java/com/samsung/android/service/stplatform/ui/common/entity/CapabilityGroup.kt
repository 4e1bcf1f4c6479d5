package com.samsung.android.service.stplatform.ui.common.entity

import com.google.gson.GsonBuilder
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.execute.arguments.LightingEffectFadeArgs
import com.samsung.android.service.stplatform.util.JsonUtil

/**
 * Groups capability configurations behind one UI choice, whose selection state is read from and
 * written to their commands.
 */
class CapabilityGroup (
    val groupId: Int,
    val capabilityGroupType: CapabilityGroupType,
    val supportedCommands: MutableList<CommandType>,
    val supportedCapabilities: MutableList<CapabilityType>
) {
    var enabled = true
    val capabilityConfigurationList = ArrayList<ConfigurationCapability>()

    private fun applyLightingEffectFade(enable: Boolean) {
        // Without a LightingEffectFade capability holding a SetFade command, nothing is toggled at
        // all.
        val setFadeArgs = getFadeArgs() ?: return
        // isFadeTypeMatching reads this string back, so the two literals must stay identical.
        if (enable) {
            setFadeArgs.fadeType = if (capabilityGroupType == CapabilityGroupType.BRIGHTEN_GRADUALLY) {
                "WakeUp"
            } else {
                "WindDown"
            }
        }
        // A ColorTemperature effect picks the temperature command instead of SetColor; only one of
        // the two is touched.
        val isTemperatureSupported = setFadeArgs.effects.any { effect ->
            CapabilityType.ColorTemperature.id == effect.capability
        }
        if (!isTemperatureSupported) {
            setCapabilityCommand(CapabilityType.ColorControl, CommandType.SetColor, enable)
        } else {
            setCapabilityCommand(CapabilityType.ColorTemperature, CommandType.SetColorTemperature, enable)
        }
        // Only SetFade becomes selected; the color and level commands are deselected even when
        // enabling.
        setCapabilityCommand(CapabilityType.LightingEffectFade, CommandType.SetFade, enable)
        setCapabilityCommand(CapabilityType.SwitchLevel, CommandType.SetLevel, enable)
        val lightingEffectFadeCap = findCapability(CapabilityType.LightingEffectFade)
        val fadeInfo = lightingEffectFadeCap?.commandInfoList?.find {
            it.commandType == CommandType.SetFade
        }
        // getFadeArgs builds a new object, so the changed fade type persists only through this
        // write-back into the argument map.
        fadeInfo?.argumentInfo?.set(ArgumentType.Value, GsonBuilder().create().toJson(setFadeArgs))
    }

    /**
     * The capability's enabled flag follows enable. SetFade's selection follows it too, while any
     * other command is always deselected.
     */
    fun setCapabilityCommand(capabilityType: CapabilityType, commandType: CommandType, enable: Boolean) {
        val capability = findCapability(capabilityType) ?: return
        capability.isEnabled = enable
        if(commandType == CommandType.SetFade) {
            (findCommandInfo(commandType, capability.commandInfoList))?.isSelected = enable
        } else {
            (findCommandInfo(commandType, capability.commandInfoList))?.isSelected = false
        }
    }

    companion object {
        private fun findCommandInfo(commandType: CommandType, commandInfoList: List<CommandInfo>): CommandInfo? {
            return commandInfoList.find { command ->
                command.commandType == commandType
            }
        }
    }

    /**
     * This method is used to apply a group of capabilities. It can be enabled or disabled based on the
     * parameter passed to it. If a capability group is disabled, it does not require further configuration.
     *
     * @param enable (Boolean). If this is true, the function will apply the capability group with finer
     *     configurations. If false, it disables all capabilities in the section and deselects the group's
     *     commands.
     */
    fun applyToCapabilities(enable: Boolean) {
        // Disabling clears every capability in this group. Enabling never sets them back to
        // enabled here.
        if (!enable) {
            capabilityConfigurationList.forEach { capability ->
                capability.isEnabled = false
            }
        }
        when (capabilityGroupType) {
            CapabilityGroupType.TURN_ON -> setCommandSelection(CapabilityType.Switch, CommandType.On, enable)
            CapabilityGroupType.TURN_OFF -> setCommandSelection(CapabilityType.Switch, CommandType.Off, enable)
            CapabilityGroupType.OPEN -> setCommandSelection(CapabilityType.WindowShade, CommandType.Open, enable)
            CapabilityGroupType.CLOSE -> setCommandSelection(CapabilityType.WindowShade, CommandType.Close, enable)
            CapabilityGroupType.ADJUST_SHADE_LEVEL -> {
                setCommandSelection(CapabilityType.SwitchLevel, CommandType.SetLevel, enable)
                setCommandSelection(CapabilityType.WindowShadeLevel, CommandType.SetShadeLevel, enable)
            }

            CapabilityGroupType.SEND_NOTIFICATION -> {
                // Prefer CustomTextNotification and fall back to AudioNotification. The command is
                // chosen separately, so any capability and command pairing can result. isSelected
                // must make the same choice.
                var capabilityType = CapabilityType.CustomTextNotification
                if (!supportedCapabilities.contains(capabilityType)) {
                    capabilityType = CapabilityType.AudioNotification
                }
                var commandType = CommandType.CustomDeviceNotification
                if (!supportedCommands.contains(commandType)) {
                    commandType = CommandType.CustomPlayText
                }
                setCommandSelection(capabilityType, commandType, enable)
            }

            CapabilityGroupType.BRIGHTEN_GRADUALLY -> applyLightingEffectFade(enable)
            CapabilityGroupType.DIM_GRADUALLY -> applyLightingEffectFade(enable)
            else -> {}
        }
    }

    fun findCapability(capabilityType: CapabilityType): ConfigurationCapability? {
        return capabilityConfigurationList.find { it.capabilityType == capabilityType }
    }

    private fun getFadeArgs(): LightingEffectFadeArgs? {
        val capability = findCapability(CapabilityType.LightingEffectFade) ?: return null
        val commandInfo = capability.commandInfoList.find { commandInfo ->
            commandInfo.commandType == CommandType.SetFade
        } ?: return null
        val argJson = commandInfo.argumentInfo[ArgumentType.Value]
        // A missing or empty argument yields default args, so a fade with no stored value can
        // still be configured.
        return if (argJson.isNullOrEmpty()) {
            LightingEffectFadeArgs()
        } else {
            JsonUtil.jsonToObject(argJson, LightingEffectFadeArgs::class.java)
        }
    }

    /**
     * Selection of a gradual group depends on the stored fade type and on SetFade being selected. It
     * is false when the fade capability or SetFade command is absent.
     */
    private fun isFadeTypeMatching(): Boolean {
        val fadeArgs = getFadeArgs() ?: return false
        if (!isCommandSelected(CapabilityType.LightingEffectFade, CommandType.SetFade)) {
            return false
        }
        return when (capabilityGroupType) {
            CapabilityGroupType.BRIGHTEN_GRADUALLY -> {
                fadeArgs.fadeType == "WakeUp"
            }
            CapabilityGroupType.DIM_GRADUALLY -> {
                fadeArgs.fadeType == "WindDown"
            }
            else -> false
        }
    }

    /**
     * Returns whether this capability group is selected. A group without a type (NO_GROUP) is always
     *     selected; the gradual lighting groups are selected when SetFade is selected and the stored fade type
     *     matches the group.
     *
     * @return Selected (Boolean): whether the capability group is selected.
     */
    fun isSelected(): Boolean {
        return when (capabilityGroupType) {
            CapabilityGroupType.NO_GROUP -> true
            CapabilityGroupType.TURN_ON -> isCommandSelected(CapabilityType.Switch, CommandType.On)
            CapabilityGroupType.TURN_OFF -> isCommandSelected(CapabilityType.Switch, CommandType.Off)
            CapabilityGroupType.OPEN -> isCommandSelected(CapabilityType.WindowShade, CommandType.Open)
            CapabilityGroupType.CLOSE -> isCommandSelected(CapabilityType.WindowShade, CommandType.Close)
            CapabilityGroupType.ADJUST_SHADE_LEVEL -> {
                // The group counts as selected if either level command is selected.
                isCommandSelected(CapabilityType.SwitchLevel, CommandType.SetLevel) ||
                    isCommandSelected(CapabilityType.WindowShadeLevel, CommandType.SetShadeLevel)
            }

            CapabilityGroupType.SEND_NOTIFICATION -> {
                // Must mirror the fallback in applyToCapabilities, or the selection read here
                // would come from a different command than the one written.
                var capabilityType = CapabilityType.CustomTextNotification
                if (!supportedCapabilities.contains(capabilityType)) {
                    capabilityType = CapabilityType.AudioNotification
                }
                var commandType = CommandType.CustomDeviceNotification
                if (!supportedCommands.contains(commandType)) {
                    commandType = CommandType.CustomPlayText
                }
                isCommandSelected(capabilityType, commandType)
            }

            CapabilityGroupType.BRIGHTEN_GRADUALLY -> isFadeTypeMatching()
            CapabilityGroupType.DIM_GRADUALLY -> isFadeTypeMatching()
            else -> false
        }
    }

    /**
     * A missing capability or command reads as not selected rather than failing.
     */
    private fun isCommandSelected(capabilityType: CapabilityType, commandType: CommandType): Boolean {
        return findCapability(capabilityType)?.let { capability ->
            findCommandInfo(commandType, capability.commandInfoList)?.let { command ->
                command.isSelected
            } ?: false
        } ?: false
    }

    /**
     * Set a specific command of an entity capability to be selected. If the command type is SetLevel or
     *     SetShadeLevel, then this will not work. If the specified command is not present in the capability, then
     *     the function will have no effect.
     *
     * @param capabilityType (CapabilityType): the capability that holds the command.
     * @param commandType (CommandType): the command whose selection is set.
     */
    private fun setCommandSelection(
        capabilityType: CapabilityType,
        commandType: CommandType,
        isSelected: Boolean
    ) {
        // Level commands are never changed through this method; both calls for them return here.
        if (commandType == CommandType.SetLevel || commandType == CommandType.SetShadeLevel) {
            return
        }
        findCapability(capabilityType)?.let { capability ->
            findCommandInfo(commandType, capability.commandInfoList)?.let { command ->
                command.isSelected = isSelected
            }
        }
    }

    override fun toString(): String {
        val supportedCommandsString = supportedCommands.joinToString { it.name }
        val supportedCapabilitiesString = supportedCapabilities.joinToString { it.name }
        val capabilityConfigurationListString = capabilityConfigurationList.joinToString { it.toString() }
        return "CapabilityGroup{" +
            "supportedCommands=$supportedCommandsString" +
            ", capabilityGroupType=$capabilityGroupType" +
            ", supportedCapabilities=$supportedCapabilitiesString" +
            ", capabilityConfigurationList=$capabilityConfigurationListString"
    }
}
