/*
 * Loads the devices that support a given package, plus a dialog title resource, and publishes both
 * once as a pair on deviceListFlow. Both inputs are read from the SavedStateHandle during
 * construction. The init coroutine maps the package's supported device types to DeviceResources.
 * It then picks the title by package and configuration group and replaces the initial Loading
 * state with Success.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.common

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b6.PolicyRepository
import b6.ResourceRepository
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.resource.DeviceResources
import com.samsung.android.service.stplatform.ui.viewmodel.util.SupportedDeviceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import m7.CapabilityResourceIds
import w6.ViewState

@SuppressLint("StaticFieldLeak")
class SupportedDevicesViewModel(
    private val state: SavedStateHandle,
    private val context: Context,
    private val policyRepository: PolicyRepository,
    private val resourceRepository: ResourceRepository
) : ViewModel() {
    /**
     * A missing package_name or configuration_group_type throws IllegalStateException while the
     * view model is constructed, before init runs.
     */
    private val packageName: String =
        state["package_name"] ?: throw IllegalStateException("Wrong arguments")
    private val configurationGroupType: ConfigurationGroupType =
        state["configuration_group_type"] ?: throw IllegalStateException("Wrong arguments")

    /**
     * Holds the device resources paired with the title resource id.
     */
    private val deviceListState = MutableStateFlow<ViewState<Pair<List<DeviceResources>, Int>>>(ViewState.Loading)
    val deviceListFlow = deviceListState.asStateFlow()

    init {
        viewModelScope.launch {
            val deviceList = getSupportedDeviceList(packageName)
            val deviceListTitle = getDialogTitleResId(packageName, configurationGroupType)
            deviceListState.value = ViewState.Success(deviceList to deviceListTitle)
        }
    }

    /**
     * Only CLOCK looks at configurationGroupType. Example: CLOCK with WakeUpTime gives the alarm
     * wakeup title, while CLOCK with any other group gives the sleep well title. A package not
     * listed here also falls back to the wakeup title.
     */
    private fun getDialogTitleResId(
        packageName: String,
        configurationGroupType: ConfigurationGroupType
    ) = when (packageName) {
        PackageName.CALL.fullName ->
            CapabilityResourceIds.supported_devices_dialog_phone_title

        PackageName.CALENDAR.fullName ->
            CapabilityResourceIds.supported_devices_dialog_calendar_title

        PackageName.SMART_VIEW.fullName ->
            CapabilityResourceIds.supported_devices_dialog_smart_view_title

        PackageName.CLOCK.fullName -> if (configurationGroupType == ConfigurationGroupType.WakeUpTime) {
            CapabilityResourceIds.supported_devices_dialog_alarm_wakeup_title
        } else {
            CapabilityResourceIds.supported_devices_dialog_alarm_sleep_well_title
        }

        PackageName.ROUTINES.fullName ->
            CapabilityResourceIds.supported_devices_dialog_routines_title

        else ->
            CapabilityResourceIds.supported_devices_dialog_alarm_wakeup_title
    }

    /**
     * A null result from getSupportedDevices, or null devices, gives an empty list. Each raw
     * device type is converted with DeviceType.from and looked up in resourceRepository, giving
     * one entry per device, so repeated types stay repeated.
     */
    private suspend fun getSupportedDeviceList(packageName: String): List<DeviceResources> {
        return policyRepository.getSupportedDevices(packageName)?.devices?.map { deviceRaw ->
            val deviceType = DeviceType.from(deviceRaw.deviceType)
            resourceRepository.getDeviceResources(deviceType)
        }?.toMutableList()?.let { list ->
            SupportedDeviceManager.sortList(list)
            // The return value of sortList is unused, so only changes it makes in place on this
            // mutable copy reach the caller.
            list
        } ?: listOf()
    }
}
