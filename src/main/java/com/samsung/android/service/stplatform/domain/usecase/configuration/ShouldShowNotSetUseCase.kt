/*
 * Decides whether a device type in a group counts as changed from its defaults. The type must be
 * declared for the group in the fixed table built at construction. The group must hold a device of
 * that type, and that device must be enabled with at least one enabled setting whose action
 * differs from the default action. Any other case gives false, which is also the fallback passed
 * to safeCallWithContext.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import kotlinx.coroutines.Dispatchers

class ShouldShowNotSetUseCase(
  private val getDefaultAction: DefaultActionUseCase
) : BaseUseCase() {
  // Device types that can be set for each configuration group
  private val declaredDeviceTypes = LinkedHashMap<ConfigurationGroupType, MutableSet<String>>()

  /**
   * Builds the table of group type to allowed device type names. The names are compared as exact
   * strings against the device type the caller passes.
   */
  init {
    declare(
      "Television",
      ConfigurationGroupType.BedTime,
      ConfigurationGroupType.SleepTime,
      ConfigurationGroupType.WakeUpTime,
      ConfigurationGroupType.HomeEnd
    )
    declare(
      "Light",
      ConfigurationGroupType.BedTime,
      ConfigurationGroupType.SleepTime,
      ConfigurationGroupType.WakeUpTime,
      ConfigurationGroupType.HomeStart,
      ConfigurationGroupType.HomeEnd
    )
    declare(
      "Blind",
      ConfigurationGroupType.BedTime,
      ConfigurationGroupType.SleepTime,
      ConfigurationGroupType.WakeUpTime
    )
    declare(
      "AirConditioner",
      ConfigurationGroupType.BedTime,
      ConfigurationGroupType.SleepTime,
      ConfigurationGroupType.WorkoutStart,
      ConfigurationGroupType.HomeStart,
      ConfigurationGroupType.HomeEnd
    )
    declare(
      "AirPurifier",
      ConfigurationGroupType.BedTime,
      ConfigurationGroupType.SleepTime,
      ConfigurationGroupType.WakeUpTime,
      ConfigurationGroupType.WorkoutStart,
      ConfigurationGroupType.HomeStart,
      ConfigurationGroupType.HomeEnd
    )
    declare("NetworkAudio", ConfigurationGroupType.BedTime, ConfigurationGroupType.SleepTime)
    declare("RobotCleaner", ConfigurationGroupType.BedTime, ConfigurationGroupType.SleepTime)
    declare("Switch", ConfigurationGroupType.HomeStart, ConfigurationGroupType.HomeEnd)
    declare("SmartPlug", ConfigurationGroupType.HomeStart, ConfigurationGroupType.HomeEnd)
    declare(
      "Projector",
      ConfigurationGroupType.BedTime,
      ConfigurationGroupType.SleepTime,
      ConfigurationGroupType.WakeUpTime,
      ConfigurationGroupType.HomeEnd
    )
  }

  suspend operator fun invoke(
    packageName: String,
    configuration: Configuration,
    configurationGroupType: ConfigurationGroupType,
    currentDeviceType: String
  ) = safeCallWithContext(Dispatchers.IO, false) {
    // A type not declared for the group returns false at once, for example Switch in BedTime,
    // since Switch is declared only for HomeStart and HomeEnd.
    if (declaredDeviceTypes[configurationGroupType]?.contains(currentDeviceType) != true) {
      return@safeCallWithContext false
    }
    // Only the first device of that type in the first matching group is checked, and a missing
    // group or device gives false.
    val currentDevice = configuration.configurationGroups.find {
      it.configurationGroupType == configurationGroupType
    }?.devices?.firstOrNull {
      currentDeviceType == it.type
    } ?: return@safeCallWithContext false

    val defaultAction = getDefaultAction.getDefaultAction(
      packageName,
      configurationGroupType,
      DeviceType.fromName(currentDeviceType)
    )
    // An action id missing from availableAction looks up null, which counts as different unless
    // the default action is null too. For example, an enabled device whose enabled settings all
    // map to the default action gives false.
    currentDevice.isEnabled &&
      currentDevice.idAndSettings.values.any { setting ->
        setting.isEnabled && currentDevice.availableAction[setting.actionId] != defaultAction
      }
  }

  private fun declare(deviceType: String, vararg types: ConfigurationGroupType) {
    for (type in types) {
      // Each group type collects every device name declared for it, and the linked set keeps the
      // order of declaration without duplicates.
      val deviceTypes = declaredDeviceTypes[type] ?: LinkedHashSet()
      deviceTypes.add(deviceType)
      declaredDeviceTypes[type] = deviceTypes
    }
  }
}
