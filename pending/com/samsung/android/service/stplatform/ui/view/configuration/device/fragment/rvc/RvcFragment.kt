/*
 * Shows a device component's capability items as preferences and sends the user's changes back
 * through the view model. initialize applies the navigation arguments before the base setup runs.
 * initPreferences must run before updateCapabilityListMenu, because the latter uses the lateinit
 * category and the lateinit handler. Each list update clears the category and rebuilds it through
 * a factory. That factory is wired to three callbacks, and each callback forwards a value through
 * CapabilityActions(viewModel).execute.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.fragment.rvc

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.CapabilityPreferenceFactory
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.PreferenceStateHandler
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityDialog2.CapabilitySelection
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.ha.RvcViewModel
import viewitem.ViewItem

class RvcFragment : BaseConfigurationFragment() {
    override val viewModel: RvcViewModel by viewModels({ this })

    val navArgs by navArgs<RvcFragmentArgs>()

    override fun initialize() {
        // Runs before super.initialize so the base setup already has the device and component ids.
        applyArgs()
        super.initialize()
    }

    /**
     * Assigned in initPreferences; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var rvcItemsPreferenceCategory: PreferenceCategory

    private lateinit var dependentPreferenceStateHandler: PreferenceStateHandler

    override fun initPreferences() {
        rvcItemsPreferenceCategory =
            PreferenceCategory(requireContext()).apply {
                // Stays hidden until the first call to updateCapabilityListMenu makes it visible.
                isVisible = false
                isSelectable = false
            }
        preferenceScreen.addPreference(rvcItemsPreferenceCategory)

        dependentPreferenceStateHandler = PreferenceStateHandler(viewModel, this)
    }

    override fun updateCapabilityListMenu(viewItems: List<ViewItem>) {
        // Clearing first keeps repeated updates from stacking duplicate preferences.
        rvcItemsPreferenceCategory.removeAll()
        rvcItemsPreferenceCategory.isVisible = true

        // View items that are not CapabilityItem are skipped.
        viewItems.filterIsInstance<CapabilityItem>().forEach { capabilityItem ->
            val preferenceFactory =
                CapabilityPreferenceFactory(
                    this,
                    viewModel,
                    ::onItemToggled,
                    ::onCapabilitySelected,
                    ::onAudioNotificationMessage,
                )
            val preference =
                preferenceFactory.createPreference(
                    capabilityItem,
                    viewModel.capabilityGroup?.capabilityGroupType,
                )
            // A null result from the factory adds nothing for that item.
            if (preference != null) {
                rvcItemsPreferenceCategory.addPreference(preference)
            }
        }
    }

    // Passes the navigation arguments on to the base fragment.
    fun applyArgs() {
        setDeviceId(navArgs.deviceId)
        setComponentId(navArgs.componentId)
    }

    private fun onItemToggled(
        viewItem: ViewItem,
        isChecked: Boolean,
    ) {
        // Throws ClassCastException if the toggled item is not a CapabilityItem.
        val capabilityItem = viewItem as CapabilityItem

        // The checked state is sent as the string "true" or "false". This callback passes true as
        // the third argument, where the other two pass false.
        CapabilityActions(viewModel).execute(
            capabilityItem.capabilityType,
            isChecked.toString(),
            true,
        )
        // Dependent preferences are refreshed only after the action has been issued.
        dependentPreferenceStateHandler.handleItemChanged(capabilityItem)
    }

    private fun onCapabilitySelected(capabilitySelection: CapabilitySelection) {
        CapabilityActions(viewModel).execute(
            capabilitySelection.capabilityType,
            capabilitySelection.name,
            false,
        )
    }

    private fun onAudioNotificationMessage(message: String) {
        CapabilityActions(viewModel).execute(
            CapabilityType.AudioNotification,
            message,
            false,
        )
    }
}
