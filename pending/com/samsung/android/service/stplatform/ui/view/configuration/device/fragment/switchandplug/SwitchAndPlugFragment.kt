package com.samsung.android.service.stplatform.ui.view.configuration.device.fragment.switchandplug

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.CapabilityPreferenceFactory
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityDialog2.CapabilitySelection
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.LevelSupportingDeviceViewModel
import n7.ViewItem

/**
 * Fragment for managing switch and plug devices configuration.
 *
 * This fragment provides functionality for:
 * - Toggling switch/plug capabilities on/off
 * - Configuring capability values through dialogs
 * - Managing device state updates via CapabilityUpdater
 */
class SwitchAndPlugFragment : BaseLevelSupportingFragment() {
    /**
     * Assigned in onCreatePreferences; showViewItems must not run before that, or this lateinit
     * access throws.
     */
    private lateinit var switchAndPlugItemsPreferenceCategory: PreferenceCategory

    private val navArgs: SwitchAndPlugFragmentArgs by navArgs()

    override val viewModel: LevelSupportingDeviceViewModel by viewModels()

    /**
     * Flags from the navigation arguments are copied before super.onStop so the base class already
     * sees them when it stops.
     */
    override fun onStop() {
        applyNavArgs()
        super.onStop()
    }

    override fun onCreatePreferences() {
        switchAndPlugItemsPreferenceCategory =
            PreferenceCategory(requireContext()).apply {
                // Hidden and empty until the first showViewItems call.
                isVisible = false
                isSelectable = false
            }
        preferenceScreen.addPreference(switchAndPlugItemsPreferenceCategory)
    }

    override fun showViewItems(viewItems: List<ViewItem>) {
        val capabilityItems = viewItems.filterIsInstance<CapabilityItem>()

        // Clear existing preferences before adding new ones
        switchAndPlugItemsPreferenceCategory.removeAll()
        // Shown even when the list holds no CapabilityItem, leaving an empty category.
        switchAndPlugItemsPreferenceCategory.isVisible = true

        // Items for which createPreference returns null get no preference and are skipped.
        capabilityItems.forEach { capabilityItem ->
            CapabilityPreferenceFactory(
                fragment = this,
                viewModel = viewModel,
                onItemToggledCallback = ::onItemToggled,
                onCapabilitySelectedCallback = ::onCapabilitySelected,
            ).createPreference(
                capabilityItem = capabilityItem,
                capabilityGroupType = viewModel.getCapabilityGroup()?.getCapabilityGroupType(),
            )?.also { capabilityPreference ->
                switchAndPlugItemsPreferenceCategory.addPreference(capabilityPreference)
            }
        }
    }

    /**
     * Handles toggle events for switch or plug items.
     *
     * This callback is triggered when a user toggles a switch or plug capability on/off.
     * It delegates the state change to [CapabilityUpdater] which handles the device state updates.
     *
     * @param viewItem The [ViewItem] that was toggled, expected to be a [CapabilityItem]
     * @param isOn The new state of the switch (true for on, false for off)
     */
    private fun onItemToggled(
        viewItem: ViewItem,
        isOn: Boolean,
    ) {
        // The cast throws if a non-CapabilityItem is toggled.
        val capabilityItem = viewItem as CapabilityItem
        val updater = CapabilityUpdater(viewModel)
        // A toggle sends "true" or "false" and posts immediately; a dialog selection sends its
        // value with isImmediatePostStep false.
        updater.update(
            newValue = isOn.toString(),
            isImmediatePostStep = true,
        )
    }

    private fun applyNavArgs() {
        isPreStep = navArgs.isPreStep
        isDeviceInfoCollectStep = navArgs.isDeviceInfoCollectStep
    }

    private fun onCapabilitySelected(capabilitySelection: CapabilitySelection) {
        val updater = CapabilityUpdater(viewModel)
        updater.update(
            newValue = capabilitySelection.value,
            isImmediatePostStep = false,
        )
    }
}
