package com.samsung.android.service.stplatform.domain.usecase.configuration

import android.content.Context
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PolicyRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationNotification
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

class NewConfigurationUseCase(
  private val context: Context,
  private val policyRepository: PolicyRepository,
  private val localUserDataRepository: LocalUserDataRepository
) : BaseUseCase() {
  suspend operator fun invoke(packageName: String) =
    callWithContext(Dispatchers.IO) {
      createNewConfiguration(packageName)
    }

  suspend fun createNewConfiguration(packageName: String): Configuration {
    // The policy is looked up under the standardized name; the opened group type under the caller's.
    val standardizedPackageName = PackageName.getStandardizedPackageName(packageName)
    // Every device in every group gets its default info for its own group type: the stored devices
    // of its type, disabled, with the group's default action and message.
    val storedDevices = localUserDataRepository.getDevices().first()
    return getDefaultConfiguration(standardizedPackageName, ConfigurationGroupType.getActiveGroupType(packageName)).apply {
      configurationGroups.forEach { group ->
        group.devices.forEach { device ->
          val type = DeviceType.fromName(device.type)
          val action = DefaultActionUseCase(policyRepository).getDefaultAction(standardizedPackageName, group.configurationGroupType, type)
          val message = ConfigurationNotification.getDefaultMessage(context, group.configurationGroupType, type)
          storedDevices.filter { it.deviceType == device.type }
            .forEach { device.addDeviceInfo(it.deviceId, it.locationId, false, device.addOrUpdateAction(action), message) }
        }
      }
    }
  }

  /**
   * One group for each group type that the package's app policy names, and for the group type the
   * caller opened, holding a device for each supported device type that names that group or no
   * group. Falls back to an empty configuration when the policy has no entry for the package.
   */
  private suspend fun getDefaultConfiguration(
    packageName: String,
    activeGroupType: ConfigurationGroupType
  ): Configuration = policyRepository.getAppPolicyByPackageName(packageName)?.let { config ->
    val groupTypes = (config.supportedDevices.flatMap { it.groupCapabilities.keys } + activeGroupType).distinct()
    newConfiguration().apply {
      groupTypes.forEach { groupType ->
        addOrUpdateConfigurationGroup(ConfigurationGroup(groupType).apply {
          config.supportedDevices.filter { it.groupCapabilities.isEmpty() || it.groupCapabilities.containsKey(groupType) }
            .forEach { addOrUpdateDevice(ConfigurationDevice(it.deviceType)) }
        })
      }
    }
  } ?: createEmptyConfiguration()

  /** A configuration of the signed-in account, at the version that the last migration step writes. */
  private fun newConfiguration() = Configuration(CONFIGURATION_VERSION, SamsungAccountUtils.getSamsungAccountName(context))

  /**
   * Builds six groups, all disabled and without devices or scenes.
   */
  private fun createEmptyConfiguration(): Configuration {
    return newConfiguration().apply {
      listOf(
        createDefaultConfigurationGroup(ConfigurationGroupType.BedTime),
        createDefaultConfigurationGroup(ConfigurationGroupType.SleepTime),
        createDefaultConfigurationGroup(ConfigurationGroupType.WakeUpTime),
        createDefaultConfigurationGroup(ConfigurationGroupType.HomeStart),
        createDefaultConfigurationGroup(ConfigurationGroupType.HomeEnd),
        createDefaultConfigurationGroup(ConfigurationGroupType.WorkoutStart)
      ).forEach(::addOrUpdateConfigurationGroup)
    }
  }

  private fun createDefaultConfigurationGroup(
    type: ConfigurationGroupType
  ): ConfigurationGroup = ConfigurationGroup(type).apply {
    isEnabled = false
  }

  companion object {
    const val CONFIGURATION_VERSION = "9.0"
  }
}
