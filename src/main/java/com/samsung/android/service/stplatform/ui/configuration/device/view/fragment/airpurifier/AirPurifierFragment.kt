/*
 * Shows a device's capabilities as preferences inside one category and sends user changes back to
 * the view model. The category is created empty and disabled in onPreferencesReady, and
 * onViewItemsChanged then rebuilds its contents from each batch of view items. Each capability
 * preference gets two callbacks: a toggle that updates the capability's enabled state, and a
 * selection that writes a new value and then enables the capability.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airpurifier

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.CapabilityPreferenceCreator
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaBaseViewModel
import ui.items.ViewItem

class AirPurifierFragment : Hilt_AirPurifierFragment() {
    private val navArgs: AirPurifierFragmentArgs by navArgs()

    /**
     * Overrides the inherited view model, and the same instance is passed to every preference
     * creator and receives every capability update.
     */
    override val viewModel: HaBaseViewModel by viewModels()

    /**
     * Assigned in onPreferencesReady, which must run before onViewItemsChanged, or the first
     * access here throws.
     */
    private lateinit var airPurifierItemsPreferenceCategory: PreferenceCategory

    override fun onPreferencesReady() {
        airPurifierItemsPreferenceCategory = PreferenceCategory(requireContext(), null).apply {
            isEnabled = false
            isIconSpaceReserved = false
            this@AirPurifierFragment.preferenceScreen.addPreference(this)
        }
    }

    override fun onBeforePreferencesCreated() {
        // Copies the navigation arguments into inherited fields before the preferences are built.
        packageName = navArgs.packageName
        deviceItem = navArgs.deviceItem
        configurationGroupType = navArgs.configurationGroupType
    }

    override fun onViewItemsChanged(viewItems: List<ViewItem>) {
        // Cleared first so that each new batch replaces the preferences from the previous one
        // instead of adding to them.
        airPurifierItemsPreferenceCategory.removeAll()
        airPurifierItemsPreferenceCategory.isEnabled = true

        // View items that are not CapabilityItem are ignored.
        val capabilityItems = viewItems.filterIsInstance<CapabilityItem>()
        capabilityItems.forEach { capabilityItem ->
            CapabilityPreferenceCreator(
                this@AirPurifierFragment,
                viewModel,
                { capabilityItem, isChecked ->
                    val castedCapabilityItem = capabilityItem as CapabilityItem
                    // The lambda parameter hides the loop variable, and the boolean is sent as the
                    // string true or false.
                    viewModel.updateCapabilityEnabled(castedCapabilityItem.capabilityType, isChecked.toString())
                },
                { item ->
                    // The selected value is applied to the capability this preference was created for
                    if (capabilityItem.capabilityType == CapabilityType.AirConditionerFanMode) {
                        viewModel.setCapabilityRange(CapabilityType.AirConditionerFanMode, "SetFanMode")
                    }
                    viewModel.setCapabilityValue(capabilityItem.capabilityType, item.value)
                    viewModel.updateCapabilityEnabled(capabilityItem.capabilityType, "true")
                },
                null
            ).createPreference(capabilityItem, viewModel.activeCapabilityGroup?.capabilityGroupType)?.let {
                // When the creator returns null for an item, no preference is added for it.
                airPurifierItemsPreferenceCategory.addPreference(it)
            }
        }
    }
}
