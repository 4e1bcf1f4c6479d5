/*
 * Shows an air purifier's capabilities as a preference list and turns the user's choices into
 * capability commands. onCreatePreferences adds one hidden category to the screen, and onStart
 * pushes the view items and capability group from the navigation arguments to the base class.
 * updateCapabilityListMenu then refills that category with one preference per CapabilityItem. Each
 * preference gets two callbacks: a toggle sends the item's capability type with "true" or "false",
 * and a dialog selection sends the chosen command type, each through a new CapabilityCommandSender
 * on the shared view model.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.fragment.airpurifier

import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import androidx.preference.PreferenceCategory

import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.CapabilityPreferenceFactory
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityDialog2.CapabilitySelection
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.ha.AirPurifierViewModel
import viewitem.ViewItem

class AirPurifierFragment: SceneService() {

    override val viewModel by viewModels<AirPurifierViewModel>()
    private lateinit var airPurifierItemsPreferenceCategory: PreferenceCategory

    private val navArgs: AirPurifierFragmentArgs by navArgs();

    override fun onStart() {
        // Binding runs before super.onStart, so the view items and capability group are already
        // set when the base class's onStart runs.
        bindViewModelData()
        super.onStart()
    }

    override fun onCreatePreferences() {
        // The category stays hidden and unselectable until updateCapabilityListMenu first fills
        // it.
        airPurifierItemsPreferenceCategory = PreferenceCategory(requireContext()).also {
            it.isVisible = false
            it.isSelectable = false
        }
        preferenceScreen.addPreference(airPurifierItemsPreferenceCategory)
    }
    override fun updateCapabilityListMenu(viewItems: List<*>) {
        airPurifierItemsPreferenceCategory.apply {
            // Clearing first makes repeated calls replace the list rather than append to it.
            removeAll()
            isVisible = true
        }
        // Items that are not CapabilityItem are skipped, and a null from create adds nothing.
        viewItems.filterIsInstance<CapabilityItem>().forEach { viewItem ->
            val capabilityPreferenceFactory = CapabilityPreferenceFactory(
                fragment = this@AirPurifierFragment,
                viewModel = viewModel,
                applyCapabilityItem = ::applyCapabilityItem,
                applyCapabilitySelection = ::applyCapabilitySelection,
            )
            capabilityPreferenceFactory.create(viewItem, viewModel.capabilityGroup?.capabilityGroupType)?.let {
                airPurifierItemsPreferenceCategory.addPreference(it)
            }
        }
    }

    private fun applyCapabilityItem(viewItem: ViewItem, isChecked: Boolean) {
        // This cast throws ClassCastException if any other ViewItem type reaches this callback.
        viewItem as CapabilityItem
        CapabilityCommandSender(viewModel).send(viewItem.capabilityType, isChecked.toString(), true)
    }

    private fun applyCapabilitySelection(capabilitySelection: CapabilitySelection) {
        CapabilityCommandSender(viewModel).send(capabilitySelection.capabilityType, capabilitySelection.commandType, false)
    }

    fun bindViewModelData() {
        setViewItems(navArgs.viewItems)
        setCapabilityGroup(navArgs.capabilityGroup)
    }
}
