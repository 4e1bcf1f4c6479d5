/*
 * Shows a device's network audio capabilities as preferences in one category, built from view
 * items passed as navigation arguments. On start, args.viewItems go to setViewItems and
 * args.selectedItems to showItems, and onViewItemsUpdated rebuilds the category from each
 * CapabilityItem through CapabilityPreferenceFactory. Preference changes return through three
 * callbacks, and each sends a value through a new CapabilityUpdater. onCreatePreferences must run
 * before onViewItemsUpdated, since both lateinit fields are set there.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.fragment.networkaudio

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.CapabilityPreferenceFactory
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.PreferenceStateHandler
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityDialog2.CapabilitySelection
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.BaseDeviceMediaViewModel
import viewitem.ViewItem

internal class NetworkAudioFragment() : BaseDeviceMediaFragment() {

    private val args: NetworkAudioArgs by navArgs()
    private lateinit var networkAudioItemsPreferenceCategory: PreferenceCategory
    private lateinit var dependentPreferenceStateHandler: PreferenceStateHandler

    override val viewModel: BaseDeviceMediaViewModel by viewModels()

    override fun onCreatePreferences() {

        networkAudioItemsPreferenceCategory =
            PreferenceCategory(requireContext()).apply {
                // Stays hidden until the first item list arrives, then shows even if no item
                // yields a preference.
                isVisible = false
                isSingleLineTitle = false
                preferenceScreen.addPreference(this)
            }

        dependentPreferenceStateHandler = PreferenceStateHandler(viewModel, this)
    }

    override fun onViewItemsUpdated(viewItems: List<ViewItem>) {
        with(networkAudioItemsPreferenceCategory) {
            // Clears the previous preferences so repeated updates don't stack duplicate entries.
            removeAll()
            isVisible = true

            viewItems.filterIsInstance<CapabilityItem>().forEach { capabilityItem ->

                val preference =
                    CapabilityPreferenceFactory(
                        fragment = this@NetworkAudioFragment,
                        viewModel = viewModel,
                        onDependencyCapabilityItemChanged = ::onCapabilityItemChanged,
                        onDependencyCapabilityChanged = ::updateCapability,
                        onDependencyAudioNotificationChanged = ::updateAudioNotification
                    )
                    .create(
                        viewItem = capabilityItem,
                        deviceType = viewModel.capabilityGroup?.capabilityGroupType
                    )

                // The factory may return null for an item, and such items are skipped.
                preference?.let {
                    this.addPreference(preference)
                }
            }
        }
    }

    private fun onCapabilityItemChanged(viewItem: ViewItem, isChecked: Boolean) {
        // Throws ClassCastException if the item is not a CapabilityItem.
        viewItem as CapabilityItem

        val updater = CapabilityUpdater(viewModel)
        // The flag is sent as the string "true" or "false". Only this path asks for the UI item to
        // be updated.
        updater.update(viewItem.capabilityType, isChecked.toString(), updateUiItem = true)

        // Runs after the update so that dependent preferences reflect the new value.
        dependentPreferenceStateHandler.refresh(viewItem)
    }

    override fun onStart() {
        // Items are reapplied from the navigation arguments on every start, before the base
        // onStart runs.
        updateUi()
        super.onStart()
    }

    private fun updateUi() {
        setViewItems(args.viewItems)
        showItems(args.selectedItems)
    }

    /**
     * Sends the dialog's commandType as the capability value without updating the UI item.
     */
    private fun updateCapability(capabilitySelection: CapabilitySelection) {
        val updater = CapabilityUpdater(viewModel)
        updater.update(
            capabilityType = capabilitySelection.capabilityType,
            value = capabilitySelection.commandType,
            updateUiItem = false
        )
    }

    private fun updateAudioNotification(value: String) {
        val updater = CapabilityUpdater(viewModel)
        updater.update(
            capabilityType = CapabilityType.AudioNotification,
            value = value,
            updateUiItem = false
        )
    }
}
