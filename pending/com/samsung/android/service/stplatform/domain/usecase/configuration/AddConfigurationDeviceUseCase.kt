package com.samsung.android.service.stplatform.domain.usecase.configuration

import android.content.Context

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationNotification

import model.DeviceVO

class AddConfigurationDeviceUseCase(
    private val context: Context,
    private val getDefaultActionUseCase: GetDefaultActionUseCase
) : BaseUseCase() {

    suspend operator fun invoke(
        packageName: String,
        configuration: Configuration,
        groupType: ConfigurationGroupType,
        deviceVOs: List<DeviceVO>
    ) {
        getResult {
            // Throws if the configuration has no group of groupType; how that surfaces depends on
            // getResult.
            val group = configuration.configurationGroups.first { it.configurationGroupType == groupType }
            group.devices.forEach { device ->
                val deviceType = DeviceType.fromType(device.type)
                // The action and notification are built once per device and shared by every
                // matching VO.
                val defaultAction = getDefaultActionUseCase.createDefaultAction(packageName, groupType, deviceType)
                val notification = ConfigurationNotification.defaultNotification(context, groupType, deviceType)
                // Only VOs whose type equals this device's type are added; VOs with no matching
                // device are dropped.
                deviceVOs.filter { it.type == device.type }.forEach {
                    device.addDeviceInfo(
                        id = it.id,
                        name = it.name,
                        isDeleted = false,
                        action = device.addOrUpdateAction(defaultAction),
                        notification = notification
                    )
                }
            }
        }
    }
}
