/*
 * Shows a blind device's capabilities as preferences and sends user changes to
 * BlindCapabilityUpdater. Navigation arguments are applied before base initialization. A hidden
 * category is then built, and each capability-list update clears and refills it. Switch toggles
 * and card selections both go through the updater, which the fragment creates anew for each call.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.fragment.blind

import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.CapabilityPreferenceFactory
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityDialog2.CapabilitySelection
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.others.BlindViewModel
import viewitem.ViewItem

class BlindFragment : SceneService() {
    override val viewModel by viewModels<BlindViewModel>()
    val entry: CallSettingDeviceEntry by navArgs()
    private lateinit var blindItemsPreferenceCategory: PreferenceCategory

    override fun initialize() {
        // Sets deviceId and capabilityGroupType from the navigation arguments before
        // super.initialize runs, so those values are in place when it does.
        applyArguments()
        super.initialize()
    }

    override fun initPreferences() {
        // The category starts hidden and unselectable, and it becomes visible only once a
        // capability list arrives.
        blindItemsPreferenceCategory = PreferenceCategory(C1()).apply {
            isVisible = false
            isSelectable = false
            preferenceScreen.addPreference(this)
        }
    }

    override fun updateCapabilityListMenu(viewItems: List<ViewItem>) {
        with(blindItemsPreferenceCategory) {
            // Clearing first makes each update replace the shown preferences instead of appending
            // duplicates.
            removeAll()
            isVisible = true
        }
        // Only CapabilityItem entries become preferences, and a null result from create is
        // skipped.
        viewItems.filterIsInstance<CapabilityItem>().forEach { capabilityItem ->
            CapabilityPreferenceFactory(
                fragment = this,
                viewModel = viewModel,
                switchClicked = ::handleCapabilityToggle,
                cardClicked = ::handleCapabilitySelection,
            ).create(
                capabilityItem = capabilityItem,
                capabilityGroupType = viewModel.capabilityGroup?.capabilityGroupType,
            ).also { preference ->
                preference?.let(blindItemsPreferenceCategory::addPreference)
            }
        }
    }

    /**
     * Expects a CapabilityItem, because the cast throws otherwise. The boolean is sent as the text
     * "true" or "false", with flag true.
     */
    fun handleCapabilityToggle(viewItem: ViewItem, enabled: Boolean) {
        BlindCapabilityUpdater(viewModel = viewModel).update(
            capabilityType = (viewItem as CapabilityItem).capabilityType,
            value = enabled.toString(),
            flag = true,
        )
    }

    /**
     * Selections pass their chosen value unchanged, with flag false.
     */
    fun handleCapabilitySelection(capabilitySelection: CapabilitySelection) {
        BlindCapabilityUpdater(viewModel = viewModel).update(
            capabilityType = capabilitySelection.capabilityType,
            value = capabilitySelection.value,
            flag = false,
        )
    }

    // Hands the navigation arguments over to the base fragment.
    override fun applyArguments() {
        deviceId = entry.deviceId
        capabilityGroupType = entry.capabilityGroupType
    }
}
