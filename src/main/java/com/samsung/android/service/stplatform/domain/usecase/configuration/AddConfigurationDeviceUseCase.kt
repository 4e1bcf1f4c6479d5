/*
 * Adds devices to one group of a configuration. For each device entry in the group whose type is
 * groupType, every DeviceVO with a matching deviceType is added, along with a default action and a
 * default notification for that package, group type and device type. The work runs inside
 * getResult on Dispatchers.IO.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import android.content.Context

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationNotification

import com.samsung.android.service.stplatform.entity.st.DeviceVO
import kotlinx.coroutines.Dispatchers

class AddConfigurationDeviceUseCase(
    private val context: Context,
    private val getDefaultActionUseCase: DefaultActionUseCase
) : BaseUseCase() {

    /**
     * Named alias that forwards its arguments to invoke.
     */
    suspend fun addDeviceToConfiguration(packageName: String, configuration: Configuration, groupType: ConfigurationGroupType, deviceVOs: List<DeviceVO>) =
        invoke(packageName, configuration, groupType, deviceVOs)

    suspend operator fun invoke(
        packageName: String,
        configuration: Configuration,
        groupType: ConfigurationGroupType,
        deviceVOs: List<DeviceVO>
    ) {
        getResult(Dispatchers.IO) {
            // first throws if no group has this type, and if two groups share the type, only the
            // earliest is used.
            val group = configuration.configurationGroups.first { it.configurationGroupType == groupType }
            group.devices.forEach { device ->
                val deviceType = DeviceType.fromName(device.type)
                // Looked up once per device entry and shared by all of its matching VOs.
                val defaultAction = getDefaultActionUseCase.getDefaultAction(packageName, groupType, deviceType)
                val notification = ConfigurationNotification.getDefaultMessage(context, groupType, deviceType)
                deviceVOs.filter { it.deviceType == device.type }.forEach {
                    // addOrUpdateAction runs again for each matching VO, and every added device
                    // gets false.
                    device.addDeviceInfo(
                        it.deviceId,
                        it.locationId,
                        false,
                        device.addOrUpdateAction(defaultAction),
                        notification
                    )
                }
            }
        }
    }
}
