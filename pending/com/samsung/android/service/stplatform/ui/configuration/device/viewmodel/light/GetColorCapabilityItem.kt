/*
 * Builds at most one color item for a light's configuration screen and hands it, or null, to
 * colorItemResult once per call. invoke narrows the given capabilities with filterCapabilities and
 * picks a collector by how many remain: SingleColorItemCollector for one, PairColorItemCollector
 * for two. The collector's callback stores the item and sets its gradual effect, and invoke then
 * tags it with the COLOR sort order. The item is read as soon as collection returns, so it reaches
 * colorItemResult only if the collector reports before collectItem or collectItems returns.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.configuration.data.SortOrder
import viewdata.ColorCapabilityItem

/**
 * Used as a plain function of six arguments, so callers invoke it directly; the constructor values
 * stay fixed across calls.
 */
class GetColorCapabilityItem(
    val deviceId: String,
    val availableRanges: Map<CapabilityType, Any>,
    val configurationDevice: ConfigurationDevice?,
    val supportedCapabilityTypes: List<CapabilityType>,
    val colorItemResult: (ColorCapabilityItem?) -> Unit,
) : (CapabilityGroup, List<ConfigurationCapability>, ConfigurationCapability?, ColorItemType?, Boolean, Boolean) -> Unit {

    override fun invoke(
        capabilityGroup: CapabilityGroup,
        configurationCapabilities: List<ConfigurationCapability>,
        capability: ConfigurationCapability?,
        type: ColorItemType?,
        currentState: Boolean,
        desiredState: Boolean,
    ) {
        // Captured and assigned by the collector callbacks below; it stays null when the filtered
        // count is neither one nor two.
        var colorCapabilityItem: ColorCapabilityItem? = null
        val supportedCapabilities = filterCapabilities(capabilityGroup, configurationCapabilities)

        // Zero or three or more filtered capabilities fall through with no branch, and the
        // callback then gets null.
        when (supportedCapabilities.size) {
            1 -> {
                val singleCapability = supportedCapabilities[0]
                // Color control follows the current state, anything else the desired state
                val isEnabled = if (singleCapability.capabilityType == CapabilityType.ColorControl) currentState else desiredState
                SingleColorItemCollector(deviceId, availableRanges, configurationDevice) {
                    colorCapabilityItem = it
                    it?.applyGradualEffect(isEnabled)
                }.collectItem(capabilityGroup, singleCapability, capability, type, isEnabled)
            }
            2 -> {
                // With two capabilities, either flag enables the effect: current false and desired
                // true gives true.
                val isEnabled = currentState || desiredState
                PairColorItemCollector(deviceId, availableRanges, configurationDevice) {
                    colorCapabilityItem = it
                    it?.applyGradualEffect(isEnabled)
                }.collectItems(
                    capabilityGroup,
                    supportedCapabilities,
                    capability,
                    type,
                    currentState,
                    desiredState
                )
            }
        }

        // Sort order is set only on a real item; null is passed on unchanged.
        colorCapabilityItem?.setSortOrder(SortOrder.COLOR)
        colorItemResult(colorCapabilityItem)
    }

    /**
     * A TURN_ON group keeps every given capability whose type is supported, in input order. Any
     * other group ignores the given list and takes at most one ColorTemperature entry from the
     * group's own configuration list. So the pair branch can be reached only for TURN_ON groups.
     */
    private fun filterCapabilities(
        capabilityGroup: CapabilityGroup,
        configurationCapabilities: List<ConfigurationCapability>
    ): List<ConfigurationCapability> {
        val supportedCapabilities = mutableListOf<ConfigurationCapability>()

        if (capabilityGroup.capabilityGroupType == CapabilityGroupType.TURN_ON) {
            configurationCapabilities.forEach { config ->
                if (supportsCapability(config.capabilityType)) {
                    supportedCapabilities.add(config)
                }
            }
        } else {
            if (supportsCapability(CapabilityType.ColorTemperature)) {
                // Only the first ColorTemperature entry counts; later duplicates are dropped.
                capabilityGroup.capabilityConfigurationList.firstOrNull {
                    it.capabilityType == CapabilityType.ColorTemperature
                }?.let {
                    supportedCapabilities.add(it)
                }
            }
        }

        return supportedCapabilities
    }

    private fun supportsCapability(type: CapabilityType) = supportedCapabilityTypes.contains(type)
}
