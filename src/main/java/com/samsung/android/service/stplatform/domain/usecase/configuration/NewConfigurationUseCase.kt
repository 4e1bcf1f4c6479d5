package com.samsung.android.service.stplatform.domain.usecase.configuration

import android.content.Context
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PolicyRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import kotlinx.coroutines.Dispatchers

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
    // The standardized name is used for both the policy lookup and the device defaults, so both
    // agree on the package.
    val standardizedPackageName = PackageName.getStandardizedPackageName(packageName)
    // Devices come without ids: ResetConfigurationUseCase and AddConfigurationDeviceUseCase add
    // each device with its default action and message for its own group type.
    return getDefaultConfiguration(standardizedPackageName)
  }

  /**
   * One group for each group type that the package's app policy names, holding a device for each
   * device type that the policy supports in that group. Falls back to an empty configuration when
   * the policy has no entry for the package or names no group.
   */
  private suspend fun getDefaultConfiguration(
    packageName: String
  ): Configuration = policyRepository.getAppPolicyByPackageName(packageName)?.let { config ->
    val groupTypes = config.supportedDevices.flatMap { it.groupCapabilities.keys }.distinct()
    if (groupTypes.isEmpty()) {
      createEmptyConfiguration()
    } else {
      newConfiguration().apply {
        groupTypes.forEach { groupType ->
          addOrUpdateConfigurationGroup(ConfigurationGroup(groupType).apply {
            config.supportedDevices.filter { it.groupCapabilities.containsKey(groupType) }
              .forEach { addOrUpdateDevice(ConfigurationDevice(it.deviceType)) }
          })
        }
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
