/*
 * Prepares the data for a supported-devices dialog for one app, chosen by the package name and
 * configuration group passed as screen arguments. At construction it loads the app's policy and
 * maps each supported device to its resources. It keeps only the types that the use case reports
 * as supported and sorts them. It also picks a title string resource. The result is published
 * once, as a Loaded pair of the list and the title id, replacing the initial Loading value.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.common

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetSupportedDeviceTypesUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.resource.DeviceResources
import com.samsung.android.service.stplatform.ui.common.util.SupportedDeviceManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel.INSTANCE as Loading
import extensions.isHealthAlertType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.preferences.keys.PolicyRepository
import app.preferences.keys.ResourceRepository
import com.samsung.android.service.stplatform.R

class SupportedDevicesViewModel(
    state: SavedStateHandle,
    context: Context,
    private val policyRepository: PolicyRepository,
    private val resourceRepository: ResourceRepository,
    private val getSupportedDeviceTypesUseCase: GetSupportedDeviceTypesUseCase,
) : ViewModel() {
    /**
     * Both arguments are required, so a missing one fails construction with IllegalStateException
     * rather than showing an empty dialog.
     */
    private val packageName = state.get<String>("package_name") ?: throw IllegalStateException("Wrong arguments")
    private val configurationGroupType = state.get<ConfigurationGroupType>("configuration_group_type")
        ?: throw IllegalStateException("Wrong arguments")

    private val mutableState: MutableStateFlow<Any> = MutableStateFlow(Loading)

    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            val list: List<DeviceResources> = getSupportedDeviceList(packageName)
            // Clock and health titles depend on the configuration group. For example, the clock
            // package with any group other than WakeUpTime gets the sleep-well title. Any package
            // not listed falls back to the alarm wake-up title.
            val title = when {
                packageName == PackageName.CALL.fullName -> R.string.supported_devices_dialog_phone_title
                packageName == PackageName.CALENDAR.fullName -> R.string.supported_devices_dialog_calendar_title
                packageName == PackageName.SMART_VIEW.fullName -> R.string.supported_devices_dialog_smart_view_title
                packageName == PackageName.CLOCK.fullName -> {
                    if (configurationGroupType == ConfigurationGroupType.WakeUpTime) {
                        R.string.supported_devices_dialog_alarm_wakeup_title
                    } else {
                        R.string.supported_devices_dialog_alarm_sleep_well_title
                    }
                }
                packageName == PackageName.ROUTINES.fullName -> R.string.supported_devices_dialog_routines_title
                packageName == PackageName.S_HEALTH.fullName -> {
                    if (configurationGroupType.isHealthAlertType()) {
                        R.string.supported_devices_dialog_shealth_alerts_title
                    } else R.string.supported_devices_dialog_shealth_title
                }
                else -> R.string.supported_devices_dialog_alarm_wakeup_title
            }
            // Observers receive the list and the title resource id together as one Pair inside
            // Loaded.
            mutableState.value = Loaded(list to title)
        }
    }

    /**
     * Returns an empty list when the package has no policy or the policy's supportedDevices is
     * null. The use case is queried with the stored configurationGroupType rather than with a
     * parameter. For example, if the policy lists three device types and the use case supports two
     * of them, two resources remain before sorting.
     */
    private suspend fun getSupportedDeviceList(packageName: String): List<DeviceResources> {
        val devices = policyRepository.getAppPolicyByPackageName(packageName)?.supportedDevices?.map {
            resourceRepository.getDeviceResource(DeviceType.fromName(it.deviceType))
        }?.toMutableList() ?: return emptyList()
        val supportedTypes = getSupportedDeviceTypesUseCase.getSupportedDeviceTypes(packageName, configurationGroupType)
        // Matches on the resource's deviceType. The final order comes from SupportedDeviceManager,
        // not from the policy.
        return devices.filter {
            // A policy entry whose resource type is missing from supportedTypes is dropped, and
            // duplicate policy entries are kept as they are.
            supportedTypes.contains(it.deviceType)
        }.toMutableList().also {
            // Sorts the list in place
            SupportedDeviceManager.sortList(it)
        }
    }
}
