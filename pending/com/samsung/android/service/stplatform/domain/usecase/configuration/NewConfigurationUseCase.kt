package com.samsung.android.service.stplatform.domain.usecase.configuration

import android.content.Context
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PolicyRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import com.samsung.android.service.stplatform.entity.constants.PackageName
import kotlinx.coroutines.Dispatchers

class NewConfigurationUseCase(
  private val context: Context,
  private val policyRepository: PolicyRepository,
  private val localUserDataRepository: LocalUserDataRepository
) : BaseUseCase() {
  suspend operator fun invoke(packageName: String) =
    callWithContext(Dispatchers.IO) {
      newConfiguration(packageName)
    }

  private fun newConfiguration(packageName: String): String {
    // The standardized name is used for both the policy lookup and the device defaults, so both
    // agree on the package.
    val standardizedPackageName = PackageName.getStandardizedPackageName(packageName)
    val configuration = getDefaultConfiguration(standardizedPackageName)
    // Every device in every group gets its default info for its own group type.
    configuration.configurationGroups.forEach { configurationGroup ->
      configurationGroup.devices.forEach { it.setDefaultDeviceInfo(context, configurationGroup.configurationGroupType, standardizedPackageName) }
    }
    return configuration.toJson()
  }

  /**
   * Falls back to an empty configuration when the policy has no entry for the package or the
   * loaded JSON is null or empty.
   */
  private fun getDefaultConfiguration(
    packageName: String
  ): Configuration = policyRepository.getJsonObject(packageName)?.let { config ->
    val jsonString = JsonLoader.loadJsonString(context, config)
    if (jsonString.isNullOrEmpty()) {
      createEmptyConfiguration()
    } else {
      Configuration.getConfiguration(jsonString)
    }
  } ?: createEmptyConfiguration()

  /**
   * Builds eight groups, all disabled and without devices or scenes. The identifier is the BEDTIME
   * name.
   */
  private fun createEmptyConfiguration(): Configuration {
    return Configuration().apply {
      identifier = ConfigType.BEDTIME.name
      configurationGroups = mutableListOf(
        createDefaultConfigurationGroup(ConfigType.BEDTIME),
        createDefaultConfigurationGroup(ConfigType.SLEEPTIME),
        createDefaultConfigurationGroup(ConfigType.WAKEUPTIME),
        createDefaultConfigurationGroup(ConfigType.HOMESTART),
        createDefaultConfigurationGroup(ConfigType.HOMEEND),
        createDefaultConfigurationGroup(ConfigType.WORKOUTSTART),
        createDefaultConfigurationGroup(ConfigType.TVVIEWING),
        createDefaultConfigurationGroup(ConfigType.MOVIETIME)
      )
    }
  }

  private fun createDefaultConfigurationGroup(
    type: ConfigType
  ): ConfigurationGroup = ConfigurationGroup().apply {
    name = type.name
    isEnabled = false
    configurationGroupType = type.type
    devices.clear()
    scenes.clear()
  }
}
