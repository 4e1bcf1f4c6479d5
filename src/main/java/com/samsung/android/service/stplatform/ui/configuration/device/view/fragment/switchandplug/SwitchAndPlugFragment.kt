/*
 * Shows a device's capability items as preferences. Before the preferences are built, it copies
 * the navigation arguments into inherited fields. When the screen is ready, it adds an empty
 * category that starts hidden. Each time the view model sends a new item list, it rebuilds that
 * category with one preference for each CapabilityItem. A change to a preference goes back to the
 * view model, either as a SwitchLevel enabled update or as a selected level. onPreferencesReady
 * must run before onViewItemsChanged, because the category field only gets its value there.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.switchandplug

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.CapabilityPreferenceCreator
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.SwitchLevelViewModel
import ui.items.ViewItem

class SwitchAndPlugFragment : SwitchAndPlugFragmentBase() {

    private val navArgs: SwitchAndPlugFragmentArgs by navArgs()
    override val viewModel: SwitchLevelViewModel by viewModels()
    /**
     * This is assigned only in onPreferencesReady, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var switchAndPlugItemsPreferenceCategory: PreferenceCategory

    override fun onViewItemsChanged(viewItems: List<ViewItem>) {
        switchAndPlugItemsPreferenceCategory.apply {
            // Clearing first makes each update replace the previous rows instead of adding to
            // them. The category becomes visible even when the list has no CapabilityItem.
            removeAll()
            isVisible = true
        }

        // Items that are not CapabilityItem are skipped. When createPreference returns null, that
        // item adds no row.
        viewItems.filterIsInstance<CapabilityItem>().forEach { capabilityItem ->
            CapabilityPreferenceCreator(
                fragment = this@SwitchAndPlugFragment,
                viewModel = viewModel,
                onValueChanged = { viewItem, changed ->
                    viewItem as CapabilityItem
                    viewModel.updateCapabilityEnabled(CapabilityType.SwitchLevel, changed.toString())
                },
                onDialogResult = { selection -> viewModel.setLevel(selection.value) },
            ).createPreference(
                viewItem = capabilityItem,
                type = viewModel.activeCapabilityGroup?.capabilityGroupType,
            )?.let {
                switchAndPlugItemsPreferenceCategory.addPreference(it)
            }
        }
    }

    override fun onBeforePreferencesCreated() {
        // These inherited fields are filled before preferences exist, so code that builds
        // preferences can read them.
        packageName = navArgs.packageName
        deviceItem = navArgs.deviceItem
        configurationGroupType = navArgs.configurationGroupType
    }

    override fun onPreferencesReady() {
        PreferenceCategory(requireContext()).apply {
            isVisible = false
            isSingleLineTitle = false
            // The category is added to the screen here, but its rows are filled only when view
            // items arrive.
            preferenceScreen.addPreference(this)
            switchAndPlugItemsPreferenceCategory = this
        }
    }
}
