/*
 * Shows the device list header for a configuration screen, opens a supported-devices dialog from
 * its icon, and reports enabled device settings to analytics. makePreference must run first,
 * because it creates and stores the hidden header category. prepareView then attaches the
 * observers: device UI state goes to DeviceListObserver, supported-device states feed the dialog,
 * and location selections go to deviceListViewModel.setLocation. The click listener and the
 * supported-devices collector share supportedDevicesDialogPending, so a tap made before loading
 * finishes is answered once the data arrives. updateDeviceSettings reads the devices of the
 * pending location and sends one analytics event per enabled device type that yields summaries.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import analytics.ActivityHelper
import android.content.Context
import android.view.View
import androidx.navigation.NavDirections
import androidx.preference.Preference
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceFragmentCompat
import app.menu.SettingStatusKeys
import app.brinolin.DeviceSummaryBuilder
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.SupportedDevicesViewModel
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.BasicDialogLauncher
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices.DeviceListViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.DeviceHeaderPreferenceCategory
import app.logging.Logger
import com.samsung.android.service.stplatform.entity.resource.DeviceResources

class DeviceListComponent(
    val parentFragment: PreferenceFragmentCompat,
    val packageName: String,
    val configurationGroupType: ConfigurationGroupType,
    val enabler: (DeviceItem) -> NavDirections,
    val preferenceScreenEnabler: (Boolean) -> Unit,
) : PreferenceBaseComponent(parentFragment) {
    /**
     * Assigned only inside makePreference; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentPreferenceCategory: DeviceHeaderPreferenceCategory

    private val supportedDevicesViewModel: SupportedDevicesViewModel by parentFragment.viewModels()
    val deviceListViewModel: DeviceListViewModel by parentFragment.viewModels()
    /**
     * Scoped to the activity, not the fragment, so LocationSelectionComponent in the same activity
     * gets this same LocationViewModel instance and its selection events reach this component.
     */
    private val locationViewModel: LocationViewModel by parentFragment.activityViewModels()

    /**
     * Set when the icon is tapped before the supported-devices state is Loaded. The collector in
     * prepareView clears it and shows the dialog, so one tap opens at most one dialog.
     */
    private var supportedDevicesDialogPending = false

    @Suppress("UNCHECKED_CAST")
    private fun showSupportedDevicesDialog(loaded: Any) {
        // The Loaded value must be a Pair whose first element is the device list and whose second
        // is the Int title. Destructuring takes them in that order.
        val (devices, title) = loaded as Pair<List<DeviceResources>, Int>
        BasicDialogLauncher.showSupportedDevicesDialog(fragment.requireActivity(), title, devices)
    }

    /**
     * The category starts hidden. The click listener reads the view model state at tap time, so it
     * needs no separate subscription.
     */
    fun makePreference(): Preference =
        DeviceHeaderPreferenceCategory(fragment.requireContext(), View.OnClickListener {
            // The learn icon shows the devices this caller supports once their list has loaded.
            val loaded = (supportedDevicesViewModel.state.value as? Loaded<*>)?.value
            if (loaded != null) {
                showSupportedDevicesDialog(loaded)
            } else {
                supportedDevicesDialogPending = true
            }
        }).apply { isVisible = false }.also { parentPreferenceCategory = it }

    fun prepareView(isCachedValue: Boolean) {
        deviceListViewModel.refreshDevicesHealth()

        observeStateOnStarted(deviceListViewModel.uiState, DeviceListObserver(this))

        collectLatest(supportedDevicesViewModel.state) {
            // States that are not Loaded, or Loaded with a null value, are skipped. The flag is
            // cleared before the dialog is shown, so a later emission cannot open it a second
            // time.
            val loaded = (it as? Loaded<*>)?.value ?: return@collectLatest
            if (supportedDevicesDialogPending) {
                supportedDevicesDialogPending = false
                showSupportedDevicesDialog(loaded)
            }
        }

        observeStateOnStarted(locationViewModel.locationSelectionEvents) {
            // A newly saved location lists that location's devices.
            deviceListViewModel.setLocation(it)
        }
    }

    fun updateDeviceSettings() {
        // When the pending location has no active devices, the method does nothing: no group
        // update and no analytics event.
        val activeDevices = deviceListViewModel.getDevicesForPendingLocation()
        Logger.debug("active devices in current location: $activeDevices")
        if (activeDevices.isNotEmpty()) {
            val supportedDeviceIds = activeDevices.map { it.deviceId }
            val deviceListPreferenceViewModel: DeviceListViewModel = deviceListViewModel
            // The group type comes from the view model, not from this component's
            // configurationGroupType constructor argument.
            val configurationType = deviceListPreferenceViewModel.configurationGroupType
            deviceListPreferenceViewModel.configuration
                ?.getConfigurationGroup(configurationType)
                ?.devices
                ?.forEach { device ->
                    supportedDeviceIds.forEach { deviceId ->
                        if (!device.containsDevice(deviceId)) {
                            device.removeDevice(deviceId)
                        }
                    }
                }
            deviceListPreferenceViewModel.updateGroupEnabledStates()
            // The group is looked up again after updateGroupEnabledStates, so the loop below sees
            // the updated enabled flags.
            deviceListViewModel.configuration?.getConfigurationGroup(configurationType)?.let { configurationGroup ->
                val context = deviceListViewModel.context
                val packageName = deviceListViewModel.packageName
                val dbDeviceSnapshot = activeDevices
                Logger.debug("logDeviceConfigSettingStatus")
                val deviceSettingList = configurationGroup.devices
                deviceSettingList.filter {
                    // Only enabled device settings are reported. For the Calendar package, the
                    // "Television" and "Projector" types are also skipped, so an enabled
                    // Television setting is logged for other packages but not for Calendar.
                    it.isEnabled && (packageName != PackageName.CALENDAR.fullName || (it.type != "Television" && it.type != "Projector"))
                }.forEach { deviceSetting ->
                    val configList: MutableList<String> = mutableListOf()
                    val summaryBuilder: DeviceSummaryBuilder =
                        DeviceSummaryBuilder(context, packageName, deviceSetting, true, configurationGroup.configurationGroupType)
                    // One builder per setting is reused for every snapshot device of the same
                    // type, with its device swapped in before each buildSummary. A device counts
                    // only when the setting contains it and its own entry is enabled, and empty
                    // summaries are dropped.
                    dbDeviceSnapshot.filter { device -> device.deviceType == deviceSetting.type }.forEach { device ->
                        if (deviceSetting.containsDevice(device.deviceId) && deviceSetting.getDeviceSetting(device.deviceId).isEnabled) {
                            summaryBuilder.device = device
                            val config = summaryBuilder.buildSummary()
                            if (config.isNotEmpty()) {
                                configList.add(config)
                            }
                        }
                    }
                    if (configList.isNotEmpty()) {
                        // No event is sent when no summary was collected, or when getValueId
                        // returns -1 for this group, package and type.
                        val statusId = SettingStatusKeys.getValueId(configurationGroup.configurationGroupType, packageName, deviceSetting.type)
                        if (statusId != -1) {
                            ActivityHelper.sendDeviceConfigSettingAnalyticsEvent(context.getString(statusId), configList.toList())
                        }
                    }
                }
            }
        }
    }
}
