/*
 * Builds the settings screen for a device's network-audio capabilities as a list of preferences.
 * Before the preferences exist it copies the navigation arguments into the base-class fields. Once
 * they are ready it adds a hidden category and creates the dependent-state handler. Both are
 * lateinit, so onViewItemsChanged must not run before onPreferencesReady. Each new list of view
 * items clears the category, shows it and builds one preference per CapabilityItem. Each
 * preference's callbacks send toggle, selection and audio-notification changes to the view model
 * through CapabilityPreferenceHandler.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.networkaudio

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner.CapabilityPreferenceHandler
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.CapabilityPreferenceCreator
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.PreferenceStateHandler
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.AudioVolumeViewModel
import ui.items.ViewItem

class NetworkAudioFragment : NetworkAudioHiltBaseFragment() {
    private val navArgs: NetworkAudioFragmentArgs by navArgs()
    override val viewModel: AudioVolumeViewModel by viewModels()
    /**
     * Exposes the same lazily created view model, and every creator, handler and callback below
     * receives this one instance.
     */
    val activeViewModel: AudioVolumeViewModel
        get() = viewModel

    private lateinit var networkAudioItemsPreferenceCategory: PreferenceCategory
    private lateinit var dependentPreferenceStateHandler: PreferenceStateHandler

    override fun onPreferencesReady() {
        // The category starts hidden so the screen shows no empty group until the first list of
        // view items arrives.
        networkAudioItemsPreferenceCategory = PreferenceCategory(requireContext(), null).apply {
            isVisible = false
            isSelectable = false
        }
        preferenceScreen.addPreference(networkAudioItemsPreferenceCategory)
        // The handler keeps the view model and this fragment, and only the toggle callback below
        // uses it.
        dependentPreferenceStateHandler = PreferenceStateHandler(activeViewModel, this)
    }

    override fun onBeforePreferencesCreated() {
        packageName = navArgs.packageName
        deviceItem = navArgs.deviceItem
        configurationGroupType = navArgs.configurationGroupType
    }

    override fun onViewItemsChanged(viewItems: List<ViewItem>) {
        // Clearing first means each new list replaces the old preferences instead of appending
        // duplicates.
        networkAudioItemsPreferenceCategory.removeAll()
        networkAudioItemsPreferenceCategory.isVisible = true

        // Items of other ViewItem types are dropped, so a list with no CapabilityItem leaves the
        // category visible but empty.
        val capabilityItems = viewItems.filterIsInstance<CapabilityItem>()

        capabilityItems.forEach { item ->
            val preference = CapabilityPreferenceCreator(
                this,
                activeViewModel,
                { chageViewitem, checked ->
                    val capabilityItem = chageViewitem as CapabilityItem
                    // The toggle callback sends the Boolean as its string form, "true" or "false",
                    // and passes true as the third argument, where the other two callbacks pass
                    // false. It then updates the preferences tied to this capability so they
                    // follow the new value.
                    CapabilityPreferenceHandler(activeViewModel).run {
                        applyCapabilityChange(capabilityItem.capabilityType, checked.toString(), true)
                        dependentPreferenceStateHandler.updateRelatedPreferences(capabilityItem)
                    }
                },
                { selectedConfiguration ->
                    CapabilityPreferenceHandler(activeViewModel).applyCapabilityChange(
                        selectedConfiguration.capabilityType,
                        selectedConfiguration.value,
                        false,
                    )
                },
                { value ->
                    CapabilityPreferenceHandler(activeViewModel).applyCapabilityChange(
                        CapabilityType.AudioNotification,
                        value,
                        false,
                    )
                },
            ).createPreference(
                item,
                activeViewModel.activeCapabilityGroup?.capabilityGroupType,
            )
            // createPreference can return null, and such items are skipped without any error.
            preference?.let {
                networkAudioItemsPreferenceCategory.addPreference(it)
            }
        }
    }
}
