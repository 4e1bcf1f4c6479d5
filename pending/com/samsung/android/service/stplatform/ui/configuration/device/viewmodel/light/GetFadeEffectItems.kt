/*
 * Builds the fade settings shown for one fade capability and passes them as one list to
 * fadeItemListResult, once per call. The list always starts with a duration item and an
 * after-action item, both read from the capability through FadeArgsMapper. Next may come a fade
 * item from FadeItemBuilder, made only when SwitchLevel is supported and a configuration device is
 * present. Last may come a color item from GetColorCapabilityItem. The whole list is built within
 * a single invoke.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import com.samsung.android.service.stplatform.ui.configuration.data.SortOrder
import mapper.FadeArgsMapper
import resources.CapabilityResourceIds
import viewdata.ColorCapabilityItem

/**
 * Used as a plain function of eight arguments; the constructor values are shared by every call and
 * also passed on to the color helper.
 */
class GetFadeEffectItems(
    val deviceId: String,
    val deviceType: String,
    val availableRanges: Map<CapabilityType, Any>,
    val configurationDevice: ConfigurationDevice?,
    val supportedCapabilityTypes: List<CapabilityType>,
    val fadeItemListResult: (List<CapabilityItem>) -> Unit,
) : (CapabilityGroup, ConfigurationCapability, ColorItemType?, List<CommandInfo>, Boolean, Boolean, Boolean, Boolean) -> Unit {

    override fun invoke(
        capabilityGroup: CapabilityGroup, fadeConfigurationCapability: ConfigurationCapability,
        type: ColorItemType?, supportedCommandInfo: List<CommandInfo>, currentFadeDurationSetting: Boolean,
        desiredFadeDurationSetting: Boolean, currentColorApplyGradualEffect: Boolean,
        desiredColorApplyGradualEffect: Boolean
    ) {
        val retList: ArrayList<CapabilityItem> = ArrayList()

        // Parses the fade capability's arguments into the duration and after-action values used by
        // the two fixed items.
        val configs = FadeArgsMapper().map(fadeConfigurationCapability)

        val capabilityType = fadeConfigurationCapability.capabilityType

        // The duration is shown as its toString text; both fixed items get false for their third
        // argument and share the capability's type and command list.
        val fadeDurationItem = CapabilityItem(
            CapabilityResourceIds.capability_fade_duration,
            configs.duration.toString(),
            false,
            deviceType,
            capabilityType,
            supportedCommandInfo,
            FadeItemType.FADE_DURATION
        )

        val afterActionItem = CapabilityItem(
            CapabilityResourceIds.capability_when_duration_ends,
            configs.afterAction.afterActionType,
            false,
            deviceType,
            capabilityType,
            supportedCommandInfo,
            FadeItemType.WHEN_DURATION_ENDS
        )

        // capabilityType is left at its SwitchLevel default, so the fade item depends on
        // SwitchLevel support, not on the fade capability's own type.
        val fadeItem = createFadeItem(
            capabilityGroup, fadeConfigurationCapability, list = supportedCommandInfo,
            currentState = currentFadeDurationSetting, desiredState = desiredFadeDurationSetting
        )

        // Filled by the helper's callback during invoke below and stays null when the helper finds
        // nothing to build.
        var colorItem: ColorCapabilityItem? = null
        val getColorCapabilityItem = GetColorCapabilityItem(
            deviceId, availableRanges, configurationDevice, supportedCapabilityTypes
        ) {
            colorItem = it
        }

        // The fade capability is the only candidate, so in a TURN_ON group it is used only if its
        // type is supported. Other groups use the group's ColorTemperature entry instead. The
        // color gradual-effect flags, not the fade-duration flags, drive this item.
        getColorCapabilityItem.invoke(
            capabilityGroup,
            listOf(fadeConfigurationCapability), fadeConfigurationCapability, type,
            currentState = currentColorApplyGradualEffect,
            desiredState = desiredColorApplyGradualEffect
        )

        // The order is fixed: duration, after-action, then fade and color items when present.
        retList.addAll(listOf(fadeDurationItem, afterActionItem))
        fadeItem?.let { retList.add(it) }
        colorItem?.let { retList.add(it) }
        fadeItemListResult(retList)
    }

    /**
     * Returns null when the capability type is unsupported or configurationDevice is null.
     */
    private fun createFadeItem(
        capabilityGroup: CapabilityGroup,
        configurationCapability: ConfigurationCapability,
        capabilityType: CapabilityType = CapabilityType.SwitchLevel,
        list: List<CommandInfo>,
        currentState: Boolean,
        desiredState: Boolean,
    ): CapabilityItem? {
        var capabilityItem: CapabilityItem? = null
        if (supportsCapability(capabilityType)) {
            configurationDevice?.let { configDevice ->
                val builder = FadeItemBuilder(availableRanges, configDevice, deviceId)
                // The builder receives the desired state, while the gradual effect below is set
                // from the current state.
                val fadeCapabilityConfiguration = builder.build(
                    capabilityGroup, capabilityType, configurationCapability,
                    desiredState, list, FadeItemType.NOT_SET)
                fadeCapabilityConfiguration.applyGradualEffect(currentState)
                fadeCapabilityConfiguration.setSortOrder(SortOrder.NORMAL)
                capabilityItem = fadeCapabilityConfiguration
            }
        }

        return capabilityItem
    }

    private fun supportsCapability(type: CapabilityType) = supportedCapabilityTypes.contains(type)
}
