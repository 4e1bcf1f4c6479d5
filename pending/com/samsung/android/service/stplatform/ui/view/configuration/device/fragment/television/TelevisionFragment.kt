/*
 * Shows a television's capabilities as preferences and turns user input into capability commands
 * on the shared view model. On start, request id and source from the navigation arguments go to
 * the base class before super.onStart runs. onCreatePreferences sets both lateinit fields, so
 * updateCapabilityListMenu must only run after it. Toggles, selections and custom text each send a
 * command through a new CapabilityCommandExecutor, and only toggles then refresh dependent
 * preferences.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.fragment.television

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.CapabilityPreferenceFactory
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.PreferenceStateHandler
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityDialog2.CapabilitySelection
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.ha.TelevisionViewModel
import viewitem.ViewItem

class TelevisionFragment : CompanionAppDetailDataHolder() {
    val navArgs: ExecutionRequest by navArgs()
    override val viewModel: TelevisionViewModel by viewModels()
    lateinit var dependentPreferenceStateHandler: PreferenceStateHandler
    lateinit var televisionItemsPreferenceCategory: PreferenceCategory
    override fun onStart() {
        // Called before super.onStart so the request id and source are already set when the base
        // class's start logic runs.
        applyNavArgs()
        super.onStart()
    }
    override fun onCreatePreferences() {
        televisionItemsPreferenceCategory = PreferenceCategory(requireContext()).apply {
            R0(false)
            K0(false)
        }
        preferenceScreen.addPreference(televisionItemsPreferenceCategory)
        dependentPreferenceStateHandler = PreferenceStateHandler(viewModel, this)
    }
    override fun updateCapabilityListMenu(viewItems: List<ViewItem>) {
        televisionItemsPreferenceCategory.h1()
        televisionItemsPreferenceCategory.R0(true)
        // Only CapabilityItem entries become preferences; other ViewItem types are skipped.
        for (viewItem in viewItems.filterIsInstance<CapabilityItem>()) {
            // A new factory is built for each item, and every one wires the same three callbacks.
            val preferenceFactory =
                CapabilityPreferenceFactory(
                    fragment = this,
                    viewModel = viewModel,
                    onCapabilityChange = { child, value -> onCapabilityItemChanged(child, value) },
                    onCapabilitySelected = { onCapabilitySelected(it) },
                    onCustomTextEntered = { onCustomTextEntered(it) },
                )
            val preference =
                preferenceFactory.createPreference(
                    capabilityItem = viewItem,
                    capabilityGroupType = viewModel.capabilityGroup?.capabilityGroupType,
                )
            // The factory may return null for an item, and then nothing is added for it.
            preference?.let { televisionItemsPreferenceCategory.addPreference(it) }
        }
    }
    private fun onCapabilityItemChanged(item: ViewItem, value: Boolean) {
        // The unchecked cast throws if item is not a CapabilityItem.
        val capabilityItem = item as CapabilityItem
        // The boolean is sent as its string form, for example true becomes "true".
        CapabilityCommandExecutor(viewModel).execute(capabilityItem.capabilityType, value.toString(), true)
        // Runs after the command is sent, using the same item.
        dependentPreferenceStateHandler.updateDependentPreferences(capabilityItem)
    }
    fun applyNavArgs() {
        setRequestId(navArgs.requestId)
        setRequestSource(navArgs.requestSource)
    }
    private fun onCapabilitySelected(capabilitySelection: CapabilitySelection) {
        CapabilityCommandExecutor(viewModel)
            .execute(capabilitySelection.capabilityType, capabilitySelection.value, false)
    }
    private fun onCustomTextEntered(message: String) {
        CapabilityCommandExecutor(viewModel)
            .execute(CapabilityType.CustomTextNotification, message, false)
    }
}
