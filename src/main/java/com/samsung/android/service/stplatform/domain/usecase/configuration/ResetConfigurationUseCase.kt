/*
 * Resets the given configuration in place to its defaults for a package and returns that same
 * object. The available devices are fetched once. Then every group, with its devices, scenes and
 * evre vex control, is switched off. Each device is then refilled from the available devices of
 * its own type.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import android.content.Context
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationNotification
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

class ResetConfigurationUseCase(
  private val context: Context,
  private val userDataRepository: GetAvailableDevicesUseCase,
  private val defaultAction: DefaultActionUseCase,
  private val localUserDataUseCase: LocalUserDataUseCase
) : BaseUseCase() {
  suspend operator fun invoke(
    packageName: String,
    deviceType: String,
    configuration: Configuration
  ) = callWithContext(Dispatchers.IO) {
    // Only the first emission of the available-devices flow is used, copied into one list that
    // every group shares.
    val stDevices = ArrayList(userDataRepository.getAvailableDevices(packageName, null).first())
    initializeData(configuration, packageName, stDevices)
    configuration
  }

  private suspend fun initializeData(
    configuration: Configuration,
    packageName: String,
    deviceVOList: ArrayList<DeviceVO>
  ) {
    configuration.configurationGroups.forEach { configurationGroup ->
      configurationGroup.isEnabled = false
      // Each device is reset with its own group's type, because the default action and message
      // depend on both the group and the device type.
      configurationGroup.devices.forEach { device ->
        reset(
          device,
          packageName,
          configurationGroup.configurationGroupType,
          deviceVOList
        )
      }
      configurationGroup.scenes.forEach { it.isEnabled = false }
      // The evre vex control loses both its flag and its list of enabled ids.
      with(configurationGroup.getEvreVexControl()) {
        isEnabled = false
        enabledDeviceIds.clear()
      }
    }
  }

  private suspend fun reset(
    device: ConfigurationDevice,
    packageName: String,
    configurationGroupType: ConfigurationGroupType,
    deviceVOList: List<DeviceVO>
  ) {
    device.isEnabled = false
    // Entries are cleared first, so ids of devices that are no longer available do not remain.
    device.clearDeviceInfo()
    val key = DeviceType.fromName(device.type)
    val action = defaultAction.getDefaultAction(
      packageName,
      configurationGroupType,
      key
    )
    val notification =
      ConfigurationNotification.getDefaultMessage(context, configurationGroupType, key)
    // Each available device of the matching type is added back as disabled, with its location, the
    // reference that addOrUpdateAction returns for the default action, and the default message. If
    // no device matches, the device is left empty.
    deviceVOList.filter { device.type == it.deviceType }.forEach {
      device.addDeviceInfo(
        it.deviceId,
        it.locationId,
        false,
        device.addOrUpdateAction(action),
        notification
      )
    }
  }
}
