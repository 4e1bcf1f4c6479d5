package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import analytics.ActivityHelper
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceFragmentCompat
import app.menu.SettingStatusKeys
import app.brinolin.DeviceSummaryBuilder
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.SupportedDevicesViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices.DeviceListViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.DeviceHeaderPreferenceCategory
import functions.SuspendFunction
import logging.DeviceConfig

/**
 * Drives the device list section of a preference fragment and reports the enabled device settings
 * to analytics each time the device list state emits.
 */
class DeviceListComponent(
    private val parentFragment: PreferenceFragmentCompat,
    private val packageName: String,
    private val configurationGroupType: ConfigurationGroupType,
    private val enabler: SuspendFunction?,
    private val preferenceScreenEnabler: SuspendFunction,
) : PreferenceBaseComponent(parentFragment) {
    private lateinit var deviceHeaderCategory: DeviceHeaderPreferenceCategory

    private val supportedDevicesViewModel: SupportedDevicesViewModel by parentFragment.viewModels()
    private val deviceListViewModel: DeviceListViewModel by parentFragment.viewModels()
    /**
     * Activity-scoped, so location changes made by other fragments of the same activity also reach
     * this component.
     */
    private val locationViewModel: LocationViewModel by parentFragment.activityViewModels()

    fun prepareView(isCachedValue: Boolean) {
        deviceListViewModel.loadDevices()

        observeStateOnStarted(deviceListViewModel.deviceListState) {
            updateDeviceSettings()
        }

        observeStateOnStarted(locationViewModel.locationState) {
            // Reads the lateinit deviceHeaderCategory, so it must be assigned before the location
            // state first emits.
            deviceHeaderCategory.updateLocationIcon(parentFragment)
        }
    }

    fun updateDeviceSettings() {
        // Only devices in the current location count. If there are none, nothing is updated and no
        // analytics event is sent.
        val activeDevices = deviceListViewModel.devices.filter { it.locationId == deviceListViewModel.currentLocationId }
        DeviceConfig.main.debug("active devices in current location: $activeDevices")
        if (activeDevices.isNotEmpty()) {
            val supportedDeviceIds = activeDevices.map { it.deviceId }
            val deviceListPreferenceViewModel: DeviceListViewModel = deviceListViewModel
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
            // Runs before the configuration group is read again below.
            deviceListPreferenceViewModel.updateConfiguration()
            deviceListViewModel.configuration?.getConfigurationGroup(configurationType)?.let { configurationGroup ->
                val context = deviceListViewModel.context
                val packageName = deviceListViewModel.packageName
                // Taken once and reused for every device setting in the loop.
                val dbDeviceSnapshot = deviceListViewModel.getDeviceList()
                DeviceConfig.main.debug("logDeviceConfigSettingStatus")
                val deviceSettingList = configurationGroup.devices
                deviceSettingList.filter {
                    // For the calendar package, Television and Projector settings are never
                    // reported. Other packages report every enabled setting.
                    it.isEnabled && (packageName != PackageName.CALENDAR.fullName || (it.type != "Television" && it.type != "Projector"))
                }.forEach { deviceSetting ->
                    val configList: MutableList<String> = mutableListOf()
                    val summaryBuilder: DeviceSummaryBuilder =
                        DeviceSummaryBuilder(context, packageName, deviceSetting, true, configurationGroup.configurationGroupType)
                    // A device contributes only if its type matches the setting and it is enabled
                    // within that setting. Empty summaries are dropped.
                    dbDeviceSnapshot.filter { device -> device.deviceType == deviceSetting.type }.forEach { device ->
                        if (deviceSetting.containsDevice(device.deviceId) && deviceSetting.getDeviceSetting(device.deviceId).isEnabled) {
                            summaryBuilder.deviceVO = device
                            val config = summaryBuilder.buildSummary()
                            if (config.isNotEmpty()) {
                                configList.add(config)
                            }
                        }
                    }
                    // A setting with no non-empty summaries sends no event.
                    if (configList.isNotEmpty()) {
                        val statusId = SettingStatusKeys.getValueId(configurationGroup.configurationGroupType, packageName, deviceSetting.type)
                        // -1 means no status key exists for this group, package and type, so the
                        // event is skipped.
                        if (statusId != -1) {
                            // toList() hands the event a separate copy of the collected summaries.
                            ActivityHelper.sendDeviceConfigSettingAnalyticsEvent(context.getString(statusId), configList.toList())
                        }
                    }
                }
            }
        }
    }
}
