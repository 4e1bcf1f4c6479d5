/*
 * Shows a device's capability groups as checkboxes of which only one stays checked, under an
 * optional description, for the package and device held in packageName and deviceItem. Both
 * lateinit properties must be set before onCreatePreferences and onViewCreated run, because the
 * preferences, description and title read them. Each Success state of the view model's uiState
 * rebuilds the checkbox list, and a tapped checkbox is passed back through
 * setActiveCapabilityGroup. A fragment result keyed "fragment_request" links the
 * unselected-capabilities dialog to a model refresh and an optional back-stack pop.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import capability.CapabilityPreferenceBuilder
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.resource.CalendarResources
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.view.configuration.BasicDialogLauncher
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.BaseDeviceNotificationViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.BaseDeviceViewModel
import item.ViewItem
import app.logging.Logger
import resources.R
import state.ViewState

open class BaseDeviceFragment : ExecutionRequest() {
    /**
     * Read for the checkbox device type, the description lookup and the title, so it must be set
     * before those run.
     */
    open lateinit var deviceItem: DeviceItem
    /**
     * Compared with the calendar package name to hide the group category and to pick a
     * description.
     */
    open lateinit var packageName: String
    private lateinit var preferenceBuilder: CapabilityPreferenceBuilder
    /**
     * Lets the change listener uncheck the other checkboxes; it is cleared on every rebuild.
     */
    private val capabilityPreferences = ArrayList<CheckBoxPreference>()
    private lateinit var capabilityGroupPreferenceCategory: PreferenceCategory
    private lateinit var deviceDescriptionTextPreference: Preference
    protected open val viewModel: BaseDeviceViewModel by viewModels()

    /**
     * A subclass returning true makes a send-notification group with every capability disabled
     * also show the dialog on back.
     */
    protected open val isSelectionRequired: Boolean
        get() = false

    /**
     * The description is added before the category, so it sits above the checkboxes;
     * onPreferencesCreated runs after both.
     */
    override fun onCreatePreferences() {
        createDescriptionPreference()
        createCapabilityGroupCategory()
        onPreferencesCreated()
    }

    override fun onBackPressed() {
        Logger.log("onBackPressed")
        val capabilityGroup = viewModel.getCapabilityGroup()
        // Example: group SEND_NOTIFICATION, isSelectionRequired false and all capabilities
        // disabled goes to the else branch and navigates back. A null group makes the first clause
        // true, so only areAllCapabilitiesDisabled decides.
        if (!(capabilityGroup?.capabilityGroupType == CapabilityGroupType.SEND_NOTIFICATION && !isSelectionRequired) &&
            viewModel.areAllCapabilitiesDisabled()
        ) {
            Logger.log("show unselected capabilities dialog")
            BasicDialogLauncher.showUnselectedCapabilityDialog(
                context = requireActivity(),
                groupOrderValue = viewModel.getGroupOrderValue(),
            ) {
                // Delivered to the listener from registerFragmentResultListener, which refreshes
                // the model and pops the back stack when the value is true.
                setFragmentResult("fragment_request", bundleOf("fragment_result" to true))
            }
        } else {
            // Pending actions are cancelled first; the pop is passed as a callback, so the view
            // model decides when it runs.
            viewModel.cancelActions()
            viewModel.onBackButtonPressed { findNavController().popBackStack() }
        }
    }

    /**
     * Creates the [PreferenceCategory] that will contain the capability group preferences
     */
    private fun createCapabilityGroupCategory() {
        capabilityGroupPreferenceCategory = PreferenceCategory(requireContext()).apply {
            isIconSpaceReserved = false
            isVisible = packageName != PackageName.CALENDAR.fullName // hidden for the calendar app
        }

        preferenceScreen.addPreference(capabilityGroupPreferenceCategory)
    }

    /**
     * Called at the end of [onCreatePreferences].
     */
    protected open fun onPreferencesCreated() {
    }

    private fun createDescriptionPreference() {
        deviceDescriptionTextPreference = Preference(requireContext()).apply {
            isVisible = false
            layoutResource = R.layout.common_description_preference_layout
        }
        preferenceScreen.addPreference(deviceDescriptionTextPreference)
    }

    private fun addCapabilityGroupPreference(capabilityGroup: CapabilityGroup) {
        // A new builder is created for each group added.
        preferenceBuilder = CapabilityPreferenceBuilder(requireContext())

        // Create a checkbox preference for the capability group
        val capabilityPreference =
            preferenceBuilder.build(capabilityGroup, deviceItem.deviceType, capabilityGroup == viewModel.getCapabilityGroup())
                .apply {
                    // Gives radio-button behaviour: only the tapped checkbox stays checked, then
                    // the group becomes active. Returning true lets the change apply.
                    onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, _ ->
                        for (capabilityPreference in capabilityPreferences) {
                            capabilityPreference.isChecked = (preference == capabilityPreference)
                        }
                        viewModel.setActiveCapabilityGroup(capabilityGroup)
                        true
                    }
                }

        capabilityPreferences.add(capabilityPreference)
        capabilityGroupPreferenceCategory.addPreference(capabilityPreference)
        // The initial state marks only the group equal to the view model's active group.
        capabilityPreference.isChecked = capabilityGroup == viewModel.getCapabilityGroup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The result listener, description and observer are set up before super.onViewCreated
        // runs.
        registerFragmentResultListener()
        updateDescription()
        observeCapabilityGroups()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun registerFragmentResultListener() {
        setFragmentResultListener("fragment_request") { _, result ->
            val receivedResult = result.getBoolean("fragment_result")
            refreshModel()
            if (receivedResult) findNavController().popBackStack()
        }
    }

    private fun observeCapabilityGroups() {
        // Only Success states rebuild the list; any other state is just logged.
        observeStateOnStarted(viewModel.uiState) { uiState ->
            Logger.log(" uiState : $uiState")
            if (uiState is ViewState.Success) {
                val (capabilityGroups, viewItems) = uiState.data
                updateCapabilityGroups(capabilityGroups)
                onViewItemsUpdated(viewItems)
            }
        }
    }

    private fun refreshModel() {
        // Only a notification view model has state to refresh; other view models are left
        // unchanged.
        if (viewModel is BaseDeviceNotificationViewModel) {
            (viewModel as BaseDeviceNotificationViewModel).refreshState()
        }
    }

    /**
     * Rebuilds the capability group preferences.
     *
     * @param capabilityGroups groups to show; only enabled groups with configurations are added.
     */
    private fun updateCapabilityGroups(capabilityGroups: List<CapabilityGroup>) {
        // Clearing both the list and the category keeps repeated Success states from duplicating
        // checkboxes.
        capabilityPreferences.clear()
        capabilityGroupPreferenceCategory.removeAll()

        // add capability groups to the layout
        for (capabilityGroup in capabilityGroups) {
            // A group that is enabled but has an empty configuration list gets no checkbox.
            if (capabilityGroup.isEnabled && capabilityGroup.capabilityConfigurationList.isNotEmpty()) {
                addCapabilityGroupPreference(capabilityGroup)
            }
        }
    }

    open fun onViewItemsUpdated(viewItems: List<ViewItem>) {
        // Nothing by default
    }

    private fun updateDescription() {
        // With duplicate device types, associateBy keeps the last entry; an unmatched type falls
        // back to NOT_DEFINED. Non-calendar packages get 0.
        val deviceDescription = if (packageName == PackageName.CALENDAR.fullName) {
            CalendarResources.values().associateBy { it.deviceType }
                .getOrDefault(DeviceType.fromType(deviceItem.deviceType), CalendarResources.NOT_DEFINED)
                .deviceDescriptionResId
        } else {
            0
        }
        // Only a positive resource id shows the description; 0 leaves it hidden as it was created.
        if (deviceDescription > 0) {
            deviceDescriptionTextPreference.isVisible = true
            deviceDescriptionTextPreference.setSummary(deviceDescription)
        }
    }

    override fun getTitle(): String {
        // The title comes from deviceItem, so reading it before deviceItem is set throws.
        return deviceItem.deviceLabel
    }
}
