/*
 * Configures light-device capability groups on top of SwitchLevelViewModel. makeCapabilityItems
 * rebuilds the inherited selectedCapabilities list inside a coroutine on viewModelScope. For
 * TURN_ON, non-color capabilities become items one by one and the color ones merge into a single
 * ColorItemBuilder item. For BRIGHTEN_GRADUALLY and DIM_GRADUALLY, the LightingEffectFade
 * arguments are read, their start and end values are oriented, and fade items are built; other
 * group types go to the base class. The color mode held by the previous color item is read before
 * the list is cleared and carried into the new color item.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light

import android.util.Range
import androidx.lifecycle.viewModelScope
import app.brinolin.CapabilityDisplay
import capability.DeviceIds
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.execute.arguments.Effects
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.data.SortOrder
import com.samsung.android.service.stplatform.ui.configuration.data.Type
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import app.lighting.fade.LightingFadeHelper
import app.lighting.fade.LightingFadeParser
import kotlinx.coroutines.launch
import ui.items.ColorViewItem
import ui.items.RangeCapabilitiesData
import ui.items.ViewItem
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.logging.RegistryHolder
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.SwitchLevelViewModel

class LightViewModel(
    state: SavedStateHandle,
    activityDataHolder: ConfigurationParams,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : SwitchLevelViewModel(
    state,
    activityDataHolder,
    context,
    configurationStateManager,
    preferencesRepository,
    getAvailableDevicesUseCase,
) {
    /**
     * colorCapabilityTypes routes TURN_ON capabilities to the color builder. colorCapabilityIds is
     * the id filter applied to fade effects, and it holds the SwitchLevel and ColorTemperature
     * ids.
     */
    companion object {
        val colorCapabilityTypes =
            listOf(CapabilityType.ColorTemperature, CapabilityType.ColorControl)
        val colorCapabilityIds: List<String> =
            listOf(CapabilityType.SwitchLevel.id, CapabilityType.ColorTemperature.id)

        /**
         * False both when the group lacks the type and when the type is present but disabled.
         */
        fun isCapabilityEnabled(
            capabilityGroup: CapabilityGroup,
            type: CapabilityType,
        ): Boolean = capabilityGroup.findCapability(type)?.isEnabled == true
    }

    /**
     * Runs when a group is deselected: both color capability types go through setCapabilityNotSet
     * with capabilitySwitch true, ColorTemperature first.
     */
    override fun onGroupDeselected() {
        setCapabilityNotSet(CapabilityType.ColorTemperature, capabilitySwitch = true)
        setCapabilityNotSet(CapabilityType.ColorControl, capabilitySwitch = true)
    }

    /**
     * Gradual groups are enabled only when supportedCapabilities holds both LightingEffectFade and
     * SwitchLevel; a device with only one of them gets a disabled fade group. Every other group
     * type is always enabled.
     */
    override fun setGroupEnabled(capabilityGroup: CapabilityGroup) {
        capabilityGroup.enabled =
            if (capabilityGroup.capabilityGroupType == CapabilityGroupType.BRIGHTEN_GRADUALLY ||
                capabilityGroup.capabilityGroupType == CapabilityGroupType.DIM_GRADUALLY
            ) {
                supportedCapabilities.containsAll(
                    listOf(
                        CapabilityType.LightingEffectFade,
                        CapabilityType.SwitchLevel,
                    ),
                )
            } else {
                true
            }
    }

    override fun makeCapabilityItems() {
        RegistryHolder.logger.log("makeCapabilityItems")
        // The rebuild runs on viewModelScope, so it is tied to this view model's lifetime and may
        // finish after makeCapabilityItems has returned.
        viewModelScope.launch {
            // With no active group, the current list is published and the coroutine then stops at
            // the next line.
            if (activeCapabilityGroup == null) {
                publishCapabilities()
            }

            val activeCapabilityGroup = activeCapabilityGroup ?: return@launch
            // Read before the clear so the color mode chosen earlier survives the rebuild. The
            // cast is to a nullable type, so a missing color item gives null.
            val colorItem = selectedCapabilities.find { it.type == Type.COLOR_ITEM } as ColorViewItem?
            val colorItemTypeFromDb = colorItem?.enabledCapability
            selectedCapabilities.clear()
            when (activeCapabilityGroup.capabilityGroupType) {
                CapabilityGroupType.TURN_ON -> {
                    val colorCapabilities = mutableListOf<ConfigurationCapability>()
                    // Color types are gathered for one combined item. Every other capability
                    // becomes its own item, but only when getCapabilityItem returns one.
                    for (capability in activeCapabilityGroup.capabilityConfigurationList) {
                        when (capability.capabilityType) {
                            in colorCapabilityTypes -> colorCapabilities.add(capability)
                            else -> getCapabilityItem(capability)?.also { selectedCapabilities.add(it) }
                        }
                    }
                    val lightingEffectFadeItem = activeCapabilityGroup.findCapability(CapabilityType.LightingEffectFade)
                    // Built with supportedCapabilities, so color capabilities the device does not
                    // support are dropped before the item is made.
                    ColorItemBuilder(
                        deviceId,
                        availableRanges,
                        findDeviceByType(DeviceType.fromName(deviceType), configurationGroupType),
                        supportedCapabilities
                    ).createColorItem(
                        activeCapabilityGroup,
                        colorCapabilities,
                        lightingEffectFadeItem,
                        colorItemTypeFromDb,
                        isCapabilityEnabled(
                            activeCapabilityGroup, CapabilityType.ColorControl
                        ),
                        isCapabilityEnabled(
                            activeCapabilityGroup, CapabilityType.ColorTemperature
                        )
                    )?.also { selectedCapabilities.add(it) }
                    // Runs on the complete list, after the color item has been added and before it
                    // is published.
                    CircadianLinkAction()(selectedCapabilities)
                    publishCapabilities()
                }

                CapabilityGroupType.BRIGHTEN_GRADUALLY,
                CapabilityGroupType.DIM_GRADUALLY,
                -> {
                    // A gradual group without a LightingEffectFade capability publishes the list
                    // empty, since it was cleared above.
                    activeCapabilityGroup.findCapability(CapabilityType.LightingEffectFade)
                        ?.also { lightingEffectFadeCapability ->
                            val fadeArgs = LightingFadeParser.getFadeArgs(lightingEffectFadeCapability)
                            val effects = mutableListOf<Effects>()
                            // The filtered list is new, but its elements are the same objects held
                            // in fadeArgs, so changing them below changes fadeArgs itself.
                            fadeArgs.effects.filterTo(effects) { it.capability in colorCapabilityIds }
                            // swap start and end values when they run against the direction of the group
                            effects.forEach {
                                // Example: BRIGHTEN_GRADUALLY with start 80 and end 20 becomes 20
                                // to 80, while DIM_GRADUALLY with 20 to 80 becomes 80 to 20. Each
                                // swap writes the whole fadeArgs back into the capability, so the
                                // stored arguments match the items built next.
                                if ((activeCapabilityGroup.capabilityGroupType == CapabilityGroupType.BRIGHTEN_GRADUALLY && it.start > it.end)
                                    || (activeCapabilityGroup.capabilityGroupType == CapabilityGroupType.DIM_GRADUALLY && it.start < it.end)
                                ) {
                                    val tmp = it.start
                                    it.start = it.end
                                    it.end = tmp
                                    LightingFadeHelper.putFadeArgs(fadeArgs, lightingEffectFadeCapability)
                                }
                            }
                            // Runs after any write-back; createLightingFadeViewItems parses the
                            // capability again, so it sees the oriented values.
                            selectedCapabilities.addAll(
                                createLightingFadeViewItems(
                                    lightingEffectFadeCapability,
                                    colorItemTypeFromDb
                                )
                            )
                        }
                    publishCapabilities()
                }

                else -> super.makeCapabilityItems()
            }
        }
    }

    /**
     * Returns the duration item, the when-duration-ends item, an optional SwitchLevel item and an
     * optional color item, in that order. It returns an empty list when there is no active group.
     */
    private fun createLightingFadeViewItems(
        lightingEffectFadeCapability: ConfigurationCapability,
        colorItemTypeFromDb: ColorItemType?
    ): List<ViewItem> {
        val capabilityGroup = activeCapabilityGroup ?: return emptyList()
        val device = findDeviceByType(DeviceType.fromName(deviceType), configurationGroupType)
        // Only commands the active group supports are attached to the fade items.
        val commandInfoList = lightingEffectFadeCapability.commandInfoList.filter {
            capabilityGroup.supportedCommands.contains(it.commandType)
        }
        val switchLevelEnabled = isCapabilityEnabled(capabilityGroup, CapabilityType.SwitchLevel)
        val colorEnabled = isCapabilityEnabled(capabilityGroup, CapabilityType.ColorControl)
        val colorTemperatureEnabled = isCapabilityEnabled(capabilityGroup, CapabilityType.ColorTemperature)
        val items = mutableListOf<ViewItem>()
        val fadeArgs = LightingFadeParser.getFadeArgs(lightingEffectFadeCapability)
        val capabilityType = lightingEffectFadeCapability.capabilityType
        val fadeDurationItem = CapabilityItem(
            StringResourceIds.capability_fade_duration,
            fadeArgs.duration.toString(),
            false,
            deviceType,
            capabilityType,
            commandInfoList,
            FadeItemType.FADE_DURATION
        )
        val whenDurationEndsItem = CapabilityItem(
            StringResourceIds.capability_when_duration_ends,
            fadeArgs.afterAction.afterActionType,
            false,
            deviceType,
            capabilityType,
            commandInfoList,
            FadeItemType.WHEN_DURATION_ENDS
        )
        var switchLevelItem: CapabilityItem? = null
        // The SwitchLevel item is made only when the device supports SwitchLevel and a device was
        // found, because its title and device type are taken from that device.
        if (supportedCapabilities.contains(CapabilityType.SwitchLevel) && device != null) {
            val fadeItemType = FadeItemType.NOT_SET
            val groupType = capabilityGroup.capabilityGroupType
            val title = CapabilityDisplay.getCapabilityLabelRes(groupType, DeviceType.fromName(device.type), CapabilityType.SwitchLevel) ?: StringResourceIds.not_defined
            val rangeEntry = availableRanges.entries.find { it.key == CapabilityType.SwitchLevel.id }
            val levels = DeviceIds.getFadeLevels(CapabilityType.SwitchLevel, lightingEffectFadeCapability)
            // Levels already stored in the fade capability win. The constraint is the device's
            // SwitchLevel range when availableRanges has one, otherwise 1..100.
            val rangeData = if (levels != null) {
                val constraint = if (rangeEntry != null) {
                    rangeEntry.value.start..rangeEntry.value.end
                } else {
                    1..100
                }
                RangeCapabilitiesData(levels.first, levels.second, constraint)
            } else {
                // With no stored levels and no range, brightening gives "1" to "100" and dimming
                // gives "100" to "1"; a known range, such as 5..90, replaces these bounds.
                val range = rangeEntry?.value
                val start = range?.start?.toString() ?: "1"
                val end = range?.end?.toString() ?: "100"
                val constraint = if (range != null) {
                    range.start..range.end
                } else {
                    1..100
                }
                // a brightening fade runs from the lowest to the highest level, a dimming one the other way
                if (groupType == CapabilityGroupType.BRIGHTEN_GRADUALLY) {
                    RangeCapabilitiesData(start, end, constraint)
                } else {
                    RangeCapabilitiesData(end, start, constraint)
                }
            }
            // Writes the chosen levels back, so defaults picked here also become part of the fade
            // arguments.
            DeviceIds.setFadeLevels(CapabilityType.SwitchLevel, lightingEffectFadeCapability, rangeData.start, rangeData.end)
            // Example: start 1 and end 100 give "1-100"; a null end shows the start alone.
            val subTitle = rangeData.end?.let { "${rangeData.start}-$it" } ?: rangeData.start
            switchLevelItem = CapabilityItem(
                title,
                subTitle,
                false,
                device.type,
                CapabilityType.SwitchLevel,
                commandInfoList,
                fadeItemType,
                rangeData
            ).also {
                it.isSelected = switchLevelEnabled
                it.sortOrder = SortOrder.NORMAL
            }
        }
        // The group here is not TURN_ON, so ColorItemBuilder ignores this list and uses only the
        // group's ColorTemperature configuration. At most one color temperature item results, and
        // none when the device is null.
        val colorItem = ColorItemBuilder(
            deviceId,
            availableRanges,
            device,
            supportedCapabilities
        ).createColorItem(
            capabilityGroup,
            listOf(lightingEffectFadeCapability),
            lightingEffectFadeCapability,
            colorItemTypeFromDb,
            colorEnabled,
            colorTemperatureEnabled
        )
        // The fixed items come first, followed by the optional SwitchLevel and color items, each
        // only when it was built.
        items.addAll(listOf(fadeDurationItem, whenDurationEndsItem))
        switchLevelItem?.let { items.add(it) }
        colorItem?.let { items.add(it) }
        return items
    }
}
