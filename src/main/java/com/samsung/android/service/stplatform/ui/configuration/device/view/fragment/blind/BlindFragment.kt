/*
 * Shows a device's capabilities as a preference list and sends the user's changes to
 * BlindViewModel. onBeforePreferencesCreated copies the navigation arguments into inherited
 * fields. onPreferencesReady adds an empty, hidden category to the preference screen. Each
 * onViewItemsChanged call then rebuilds that category from the capability items.
 * onPreferencesReady must run before onViewItemsChanged, because the category field is lateinit.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.blind

import ui.items.ViewItem

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.CapabilityPreferenceCreator
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.others.BlindViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlindFragment : Hilt_BlindFragment() {
    private val navArgsDelegate: BlindFragmentArgs by navArgs()
    override val viewModel: BlindViewModel by viewModels()

    /**
     * Set only in onPreferencesReady; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var blindItemsPreferenceCategory: PreferenceCategory

    override fun onPreferencesReady() {
        blindItemsPreferenceCategory =
            PreferenceCategory(requireContext()).apply {
                isVisible = false // Hide the category until we have items
                // With ordering-as-added off, the group places its children by their own order
                // values rather than by insertion order.
                isOrderingAsAdded = false
            }
        preferenceScreen.addPreference(blindItemsPreferenceCategory)
    }

    override fun onViewItemsChanged(viewItems: List<ViewItem>) {
        // The category is cleared on every call, so a repeated list replaces the old rows instead
        // of adding to them. It becomes visible even when the new list holds no capability items.
        blindItemsPreferenceCategory.removeAll()
        blindItemsPreferenceCategory.isVisible = true

        // Items that are not CapabilityItem are skipped without a row.
        viewItems.filterIsInstance<CapabilityItem>().forEach { viewItem ->
            val factory = CapabilityPreferenceCreator(
                this, viewModel,
                { item, isChecked ->
                    val cap = (item as CapabilityItem).capabilityType
                    // The checked state is sent as the string "true" or "false".
                    viewModel.updateCapabilityEnabled(cap, isChecked.toString())
                },
                { selection ->
                    val (type, value) = selection.capabilityType to selection.value
                    // For WindowShadeLevel, three calls run in order: the range is set to
                    // "SetShadeLevel", then the value, then the capability is enabled. SwitchLevel
                    // only forwards the value to setLevel. Selections of any other type are
                    // ignored.
                    when (type) {
                        CapabilityType.WindowShadeLevel -> {
                            viewModel.setCapabilityRange(CapabilityType.WindowShadeLevel, "SetShadeLevel")
                            viewModel.setCapabilityValue(CapabilityType.WindowShadeLevel, value)
                            viewModel.updateCapabilityEnabled(CapabilityType.WindowShadeLevel, "true")
                        }

                        CapabilityType.SwitchLevel -> {
                            viewModel.setLevel(value)
                        }

                        else -> {}
                    }
                },
                null,
            )
            // The active group type may be null. Items for which the creator returns null are left
            // out.
            val preference = factory.createPreference(
                viewItem, viewModel.activeCapabilityGroup?.capabilityGroupType
            )
            preference?.let {
                blindItemsPreferenceCategory.addPreference(it)
            }
        }
    }

    override fun onBeforePreferencesCreated() {
        packageName = navArgsDelegate.packageName
        deviceItem = navArgsDelegate.deviceItem
        configurationGroupType = navArgsDelegate.configurationGroupType
    }
}
