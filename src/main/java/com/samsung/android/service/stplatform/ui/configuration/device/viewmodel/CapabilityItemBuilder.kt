/*
 * Turns one configured capability of a device into a single settings row and delivers it through a
 * callback instead of returning it. A call first looks up the value range for the capability,
 * clamps the current numeric notification value into that range and writes the clamped value back
 * into the capability's first command. It then decides whether the capability may be shown, builds
 * a CapabilityItem with label, subtitle, commands and range, and sets its selection and sort
 * order. The result, or null when the capability is skipped, goes to resultCallback.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

import app.brinolin.CapabilityDisplay
import config.capability.NotificationTextHelper.getNotificationText
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.st.CapabilityRange
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.data.SortOrder
import ui.items.ViewItem
import kotlin.Pair

/**
 * Implements the four-argument function type, so an instance can be handed wherever such a
 * callback is expected; availableRanges is keyed by capability id strings and resultCallback
 * receives either the built item or null.
 */
class CapabilityItemBuilder(
    private val deviceId: String,
    private val deviceType: String,
    private val deviceEntity: CapabilityGroup,
    private val configurationDevice: ConfigurationDevice?,
    private val supportedCapabilityTypes: List<CapabilityType>,
    private val availableRanges: Map<String, CapabilityRange>,
    private val deviceAttribute: Map<DeviceAttributeType, List<String>>,
    private val resultCallback: (ViewItem?) -> Unit,
) : (ConfigurationCapability, Boolean, List<CommandInfo>, Boolean) -> Unit {

    override fun invoke(
        configurationCapability: ConfigurationCapability,
        isEnabled: Boolean,
        supportedCommandInfo: List<CommandInfo>,
        isSelectable: Boolean,
    ) = createCapabilityItem(configurationCapability, isEnabled, supportedCommandInfo, isSelectable)

    /**
     * Every call ends with exactly one resultCallback invocation, with null when the capability is
     * SilentAction or not supported, so callers can collect the result synchronously through the
     * callback.
     */
    fun createCapabilityItem(
        configurationCapability: ConfigurationCapability,
        isEnabled: Boolean,
        supportedCommandInfo: List<CommandInfo>,
        isSelectable: Boolean,
    ) {
        val capabilityType = configurationCapability.capabilityType

        // The range is kept even when the notification text is not an integer; only the write-back
        // is skipped then. For a range of 16 to 30 and text "35" the value clamps to 30 and the
        // command argument becomes "30"; for "20" nothing is written.
        val capabilityRange = findCapabilityRange(capabilityType)?.let { range ->
            getNotificationText(configurationCapability, deviceEntity, configurationDevice, deviceId)
                .toIntOrNull()
                ?.let { value ->
                    val normalized = value.normalizeToRange(range)
                    if (normalized != value) {
                        updateCommandValue(configurationCapability, normalized)
                    }
                }
            range
        }

        // SilentAction is tested first, so it never yields an item even when it is in
        // supportedCapabilityTypes.
        val capabilityItem: ViewItem? = when {
            configurationCapability.capabilityType == CapabilityType.SilentAction -> null
            shouldAddCapability(capabilityType) -> createCapabilityItem(
                capabilityType,
                configurationCapability,
                isEnabled,
                supportedCommandInfo,
                capabilityRange
            )
            else -> null
        }

        // isSelected comes from isSelectable and is separate from the selected flag, which is set
        // from isEnabled when the item is built.
        capabilityItem?.isSelected = isSelectable
        capabilityItem?.sortOrder = when (capabilityType) {
            CapabilityType.LightingEffectCircadian -> SortOrder.CIRCADIAN
            else -> SortOrder.NORMAL
        }

        resultCallback(capabilityItem)
    }

    /**
     * command 에 값을 해당 범위값으로 직접 업데이트
     */
    private fun updateCommandValue(
        configurationCapability: ConfigurationCapability,
        newValue: Int,
    ) {
        // Only the first command's argument is touched, and an empty command list leaves the
        // capability unchanged.
        configurationCapability.run {
            argumentPair(commandInfoList)?.let { (argumentType, argumentInfo) ->
                argumentInfo.replace(argumentType, newValue.toString())
            }
        }
    }

    /**
     * Returns null for an empty list; a first command with no argument type is paired with
     * ArgumentType.NotDefined.
     */
    private fun argumentPair(commandInfoList: List<CommandInfo>) = commandInfoList
        .takeIf { it.isNotEmpty() }
        ?.let { commandList ->
            val argumentType = commandList[0].commandType.argumentType
                ?: ArgumentType.NotDefined
            Pair(argumentType, commandList[0].argumentInfo)
        }

    /**
     * Clamps inclusively to start..end: with 0 to 100, -5 becomes 0, 150 becomes 100 and 42 stays
     * 42.
     */
    private fun Int.normalizeToRange(target: CapabilityRange): Int =
        when {
            this < target.start -> target.start
            this > target.end -> target.end
            else -> this
        }

    private fun findCapabilityRange(capabilityType: CapabilityType): CapabilityRange? =
        availableRanges.entries.firstOrNull { it.key == capabilityType.id }?.value

    /**
     * A capability is shown only when it is supported and any capability it depends on is
     * supported too, so AirConditionerTropicalNightMode also needs AirConditionerMode in the list.
     */
    private fun shouldAddCapability(
        capabilityType: CapabilityType,
    ): Boolean {
        val requiredType = getRequiredCapability(capabilityType)
        return supportedCapabilityTypes.contains(capabilityType) &&
                (requiredType == null || supportedCapabilityTypes.contains(requiredType))
    }

    private fun createCapabilityItem(
        capabilityType: CapabilityType,
        configurationCapability: ConfigurationCapability,
        isCapabilityEnabled: Boolean,
        supportedCommandInfo: List<CommandInfo>,
        capabilityRange: CapabilityRange?,
    ): ViewItem? {
        val capabilityLabelRes = CapabilityDisplay.getCapabilityLabelRes(
            deviceEntity.capabilityGroupType,
            DeviceType.fromName(deviceType),
            capabilityType
        )
        // A missing label resource becomes id 0, and the subtitle is read after any clamping
        // write-back done earlier in the public createCapabilityItem.
        return CapabilityItem(
            id = capabilityLabelRes ?: 0,
            subTitle = getNotificationText(
                configurationCapability,
                deviceEntity,
                configurationDevice,
                deviceId
            ),
            selected = isCapabilityEnabled,
            deviceType = deviceType,
            capabilityType = capabilityType,
            commandInfoList = supportedCommandInfo,
            valueRange = capabilityRange,
            deviceAttribute = deviceAttribute,
        )
    }

    private fun getRequiredCapability(
        capabilityType: CapabilityType,
    ): CapabilityType? =
        when (capabilityType) {
            CapabilityType.AirConditionerTropicalNightMode -> CapabilityType.AirConditionerMode
            else -> null
        }

}
