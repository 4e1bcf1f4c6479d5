/*
 * Shows a device's capability items as preferences inside one category and sends user changes back
 * to the view model. Navigation arguments are copied into the base class in
 * onBeforePreferencesCreated. onPreferencesReady builds the hidden category and the state handler.
 * Each onViewItemsChanged call then rebuilds the category's children from the latest items. Both
 * lateinit fields are set only in onPreferencesReady, so onViewItemsChanged throws if it runs
 * first; every change callback sends its value through a new CapabilityPreferenceHandler over the
 * same view model.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.televisionandprojector

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner.CapabilityPreferenceHandler
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.CapabilityPreferenceCreator
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.PreferenceStateHandler
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaExtendedViewModel
import ui.items.ViewItem

class TelevisionAndProjectorFragment : TelevisionAndProjectorFragmentBase() {

    /**
     * navArgs reads the arguments lazily, so they are parsed on first access, which here happens
     * in onBeforePreferencesCreated.
     */
    private val argsDelegate by navArgs<TelevisionAndProjectorFragmentArgs>()
    
    private val televisionViewModelDelegate: HaExtendedViewModel by viewModels()
    /**
     * Hands the fragment-scoped view model to the base class through its overridden property, so
     * base code and this class share one instance.
     */
    override val viewModel: HaExtendedViewModel get() = televisionViewModelDelegate

    internal lateinit var televisionItemsPreferenceCategory: PreferenceCategory
    internal lateinit var dependentPreferenceStateHandler: PreferenceStateHandler

    override fun onPreferencesReady() {
        // The category starts hidden, so no empty group shows before the first items arrive.
        televisionItemsPreferenceCategory = PreferenceCategory(requireContext(), null).apply {
            isVisible = false
            isIconSpaceReserved = false
            preferenceScreen.addPreference(this)
            // This runs inside apply, where plain this is the category, so the fragment has to be
            // named with its label.
            dependentPreferenceStateHandler = PreferenceStateHandler(viewModel, this@TelevisionAndProjectorFragment)
        }
    }

    override fun onViewItemsChanged(viewItems: List<ViewItem>) {
        // Clearing first turns each call into a full rebuild, so repeated updates never leave
        // copies of earlier preferences.
        televisionItemsPreferenceCategory.removeAll()
        televisionItemsPreferenceCategory.isVisible = true

        // Only CapabilityItem entries become preferences; any other ViewItem is ignored.
        viewItems.filterIsInstance<CapabilityItem>().forEach { capabilityItem ->
            val creator = CapabilityPreferenceCreator(
                this@TelevisionAndProjectorFragment,
                viewModel,
                { viewItem, selectedState ->
                    (viewItem as CapabilityItem).let {
                        // The selected state is turned into a string and sent with true; only
                        // after that are the preferences that depend on this item refreshed.
                        CapabilityPreferenceHandler(viewModel).applyCapabilityChange(it.capabilityType, selectedState.toString(), true)
                        dependentPreferenceStateHandler.updateRelatedPreferences(it)
                     }
                },
                { capabilitySelection ->
                    CapabilityPreferenceHandler(viewModel).applyCapabilityChange(
                        capabilitySelection.capabilityType,
                        capabilitySelection.value,
                        false
                    )
                },
                { message ->
                    CapabilityPreferenceHandler(viewModel).applyCapabilityChange(CapabilityType.CustomTextNotification,
                        value = message,
                        false)
                }
            )

            // A null result adds nothing for that item, and the loop goes on with the rest.
            val preference = creator.createPreference(
                capabilityItem,
                viewModel.activeCapabilityGroup?.capabilityGroupType,
            )

            preference?.let { televisionItemsPreferenceCategory.addPreference(it) }
        }
    }

    override fun onBeforePreferencesCreated() {
        packageName = argsDelegate.packageName
        deviceItem = argsDelegate.deviceItem
        configurationGroupType = argsDelegate.configurationGroupType
    }
}
