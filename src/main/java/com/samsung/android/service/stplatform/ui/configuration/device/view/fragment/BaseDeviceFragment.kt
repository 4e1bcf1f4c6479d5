/*
 * Shows one device's settings screen as preferences: a description line chosen by calling package
 * and device type, then one checkable entry per enabled capability group, rebuilt from each loaded
 * view-model state. setupPreferences creates the description preference and the category, so it
 * has to run before onViewCreated reads those lateinit fields. packageName, deviceItem and
 * configurationGroupType must be assigned before either runs. On setup completion the screen
 * either saves and pops the back stack, or shows a dialog whose confirmation posts a fragment
 * result that the listener from onViewCreated handles by popping.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.L
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.resource.CalendarResources
import com.samsung.android.service.stplatform.entity.resource.SHealthResources
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.DimensionResources
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.NotificationDeviceViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.BasicDialogLauncher
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CapabilityGroupPreference
import androidx.navigation.fragment.findNavController
import app.logging.RegistryHolder
import helper.ActivityHelper
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import ui.items.ViewItem

open class BaseDeviceFragment : Hilt_BaseDeviceFragment() {

    lateinit var capabilityGroupPreferenceCategory: PreferenceCategory
    /**
     * Holds only the entries currently in the category, so the change listener can uncheck every
     * other entry; it is emptied and refilled on each Loaded state.
     */
    val capabilityPreferences = arrayListOf<CapabilityGroupPreference>()
    lateinit var deviceDescriptionTextPreference: Preference

    open val viewModel: BaseDeviceViewModel by viewModels()

    /**
     * Subclass hooks: the defaults do nothing, and shouldShowUnselectedDialog returns false.
     */
    open fun onPreferencesReady() {}
    open fun onBeforePreferencesCreated() {}
    open fun onViewItemsChanged(viewItems: List<ViewItem>) {}
    open fun shouldShowUnselectedDialog(): Boolean = false

    lateinit var packageName: String
    lateinit var deviceItem: DeviceItem
    lateinit var configurationGroupType: ConfigurationGroupType

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listens on the parent fragment manager, the same one that setFragmentResult in
        // onSetupComplete posts to, so the dialog's confirmation comes back here; the listener is
        // tied to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener("fragment_request", this) { _, bundle ->
            // Refresh the notification state, then react to a positive result.
            val notificationChanged = bundle.getBoolean("fragment_result")
            (viewModel as? NotificationDeviceViewModel)?.updateNotification((viewModel as NotificationDeviceViewModel).notificationMessage)

            if (notificationChanged) {
                findNavController().popBackStack()
            }
        }
        // Calendar looks up its resource entry by device type, falling back to NOT_DEFINED.
        // S_HEALTH does the same only for its configuration groups and reads the id for this
        // group, using 0 when that id is absent. Any other package gives 0.
        val descriptionResId: Int = if (packageName == PackageName.CALENDAR.fullName) {
            CalendarResources.entries.associateBy { it.deviceType }
                .getOrDefault(DeviceType.fromName(deviceItem.deviceType), CalendarResources.NOT_DEFINED)
                .deviceDescriptionResId
        } else if (packageName == PackageName.S_HEALTH.fullName) {
            if (ActivityHelper.isSHealthConfigurationGroup(configurationGroupType)) {
                SHealthResources.entries.associateBy { it.deviceType }
                    .getOrDefault(DeviceType.fromName(deviceItem.deviceType), SHealthResources.NOT_DEFINED)
                    .deviceMapDescriptionResId[configurationGroupType] ?: 0
            } else {
                0
            }
        } else {
            0
        }

        // A value of 0 means no description, so the preference stays hidden as setupPreferences
        // left it.
        if (descriptionResId > 0) {
            deviceDescriptionTextPreference.isVisible = true
            deviceDescriptionTextPreference.setSummary(descriptionResId)
        }

        observeStateOnStarted(viewModel.state) { uiState ->
            RegistryHolder.logger.log(" uiState : $uiState")
            if (uiState is Loaded<*>) {
                // The loaded value is expected to be a Pair of capability groups and view items.
                val (capabilityGroups, viewItems) = uiState.value as Pair<List<CapabilityGroup>, List<ViewItem>>
                // The list and the category are both emptied first, so each emission replaces the
                // entries instead of appending duplicates.
                capabilityPreferences.clear()

                capabilityGroupPreferenceCategory.removeAll()
                // Only enabled groups with at least one capability configuration get an entry.
                capabilityGroups.forEach { capabilityGroup ->
                    if (capabilityGroup.enabled && capabilityGroup.capabilityConfigurationList.isNotEmpty()) {
                        val capabilityGroupPreference = CapabilityGroupPreference(requireContext(), null)
                        capabilityGroupPreference.layoutResource = LayoutResources.device_on_off_radio_button_layout
                        capabilityGroupPreference.title = getString(capabilityGroup.groupId)
                        // Only notification groups on a Television or a Projector get a specific
                        // summary. For example, a notification group on a RobotCleaner falls
                        // through to the empty string resource, as does every non-notification
                        // group.
                        val capabilityDescription = if (capabilityGroup.capabilityGroupType == CapabilityGroupType.SEND_NOTIFICATION) {
                            when (deviceItem.deviceType) {
                                DeviceType.Television.name -> {
                                    getString(StringResourceIds.capability_text_notification_tv)
                                }

                                DeviceType.Projector.name -> {
                                    getString(StringResourceIds.capability_text_notification_projector)
                                }

                                else -> {
                                    getString(StringResourceIds.empty)
                                }
                            }
                        } else {
                            getString(StringResourceIds.empty)
                        }
                        capabilityGroupPreference.summary = capabilityDescription
                        // Marks the entry whose group equals the view model's active group.
                        capabilityGroupPreference.isChecked = capabilityGroup == viewModel.activeCapabilityGroup

                        // If the dimension lookup throws, runCatching yields 0 instead of failing
                        // the rebuild.
                        val leftMargin: Int = runCatching {
                            capabilityGroupPreference.context.resources.getDimension(DimensionResources.default_preference_divider_margin_left).toInt()
                        }.getOrDefault(0)
                        capabilityGroupPreference.L = leftMargin
                        // The checkboxes act as one choice: the tapped one is checked and the group made active.
                        capabilityGroupPreference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, _ ->
                            capabilityPreferences.forEach { it.isChecked = it == preference }
                            // Records the choice in the view model, which onSetupComplete later
                            // reads; returning true accepts the change.
                            viewModel.setActiveCapabilityGroup(capabilityGroup)
                            true
                        }

                        capabilityPreferences.add(capabilityGroupPreference)
                        capabilityGroupPreferenceCategory.addPreference(capabilityGroupPreference)
                        capabilityGroupPreference.isChecked = capabilityGroup == viewModel.activeCapabilityGroup
                    }
                }
                // Subclasses receive the view items after the entries are rebuilt.
                onViewItemsChanged(viewItems)
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The title reads deviceItem, so deviceItem must be set before the title is requested.
     */
    final override fun getTitle() = deviceItem.deviceLabel

    final override fun setupPreferences() {
        // The subclass hook runs before the two shared preferences are created; onPreferencesReady
        // runs after both have been added to the screen.
        onBeforePreferencesCreated()
        deviceDescriptionTextPreference = Preference(requireContext(), null).apply {
            // Stays hidden until onViewCreated finds a non-zero description id.
            isVisible = false
            isIconSpaceReserved = false
            layoutResource = LayoutResources.common_description_preference_layout
            preferenceScreen.addPreference(this)
        }
        capabilityGroupPreferenceCategory = PreferenceCategory(requireContext(), null).apply {
            isIconSpaceReserved = false
            // Hidden for the Calendar package and for S_HEALTH configuration groups, the cases
            // whose description id is looked up in onViewCreated.
            isVisible = packageName != PackageName.CALENDAR.fullName && !ActivityHelper.isSHealthConfigurationGroup(configurationGroupType)
            preferenceScreen.addPreference(this)
        }
        onPreferencesReady()
    }

    final override fun onSetupComplete() {
        val logger = RegistryHolder.logger
        logger.log("onBackPressed")
        // Example: with the active group SEND_NOTIFICATION and shouldShowUnselectedDialog false,
        // the screen leaves even if every capability is off. With any other active group, it
        // leaves only when isAllCapabilitiesDisabled is false.
        viewModel.run {
            // Leave directly unless the unselected-capabilities dialog has to be shown first.
            if ((activeCapabilityGroup?.capabilityGroupType == CapabilityGroupType.SEND_NOTIFICATION && shouldShowUnselectedDialog().not()) || isAllCapabilitiesDisabled().not()) {
                actionCloneManager.pushActionInfo()
                reloadConfiguration()
                findNavController().popBackStack()
            } else {
                logger.log("show unselected capabilities dialog")
                // The message is chosen by active group type first, and for other groups by device
                // type. A null active group on an unlisted device type gets the empty string
                // resource.
                val messageResId = when (activeCapabilityGroup?.capabilityGroupType) {
                    CapabilityGroupType.SEND_NOTIFICATION -> {
                        StringResourceIds.capabilities_disabled_dialog_notification_message
                    }

                    CapabilityGroupType.ADJUST_SHADE_LEVEL -> {
                        StringResourceIds.capabilities_disabled_dialog_shade_level_message
                    }

                    else -> {
                        when (DeviceType.fromName(deviceType)) {
                            DeviceType.Television -> StringResourceIds.capabilities_disabled_dialog_control_tv_message
                            DeviceType.RobotCleaner -> StringResourceIds.capabilities_disabled_dialog_control_rvc_message
                            DeviceType.NetworkAudio -> StringResourceIds.capabilities_disabled_dialog_control_speaker_message
                            DeviceType.Projector -> StringResourceIds.capabilities_disabled_dialog_control_projector_message
                            else -> StringResourceIds.empty
                        }
                    }
                }
                // The confirmation callback posts fragment_result true to the parent fragment
                // manager; the listener from onViewCreated then refreshes the notification state
                // and pops this screen.
                BasicDialogLauncher.showUnselectedCapabilityDialog(requireActivity(), messageResId) {
                    setFragmentResult("fragment_request", ActivityHelper.createBundle("fragment_result" to true))
                }
            }
        }
    }
}
