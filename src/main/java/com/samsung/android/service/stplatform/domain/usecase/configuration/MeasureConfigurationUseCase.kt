/*
 * Measures a decoded configuration against a mode string and returns the result as JSON. Each mode
 * digit picks a group type by enum index. A selected group merges its enabled devices' statuses
 * into the per-package switch-status map and counts its enabled ids by stored device type. An
 * unselected but enabled group sets the statuses of its devices to empty. Every index also adds
 * one id string to the output. The switch-status map outlives the call, so repeated measures of
 * one package build on each other's entries.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import android.content.Context
import app.preferences.keys.LocalUserDataRepository
import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDeviceSetting
import com.samsung.android.service.stplatform.entity.constants.PackageName
import kotlinx.coroutines.Dispatchers
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

class MeasureConfigurationUseCase(
  private val context: Context,
  private val localUserDataRepository: LocalUserDataRepository,
  private val configurationRepository: DecodeConfigurationUseCase
) : BaseUseCase() {
  companion object {
    /**
     * Counted with the value 1 when the BedTime group's evre vex control is enabled.
     */
    private const val SLEEP_LIGHTS_CONTROL = "SleepLightControl"
  }

  suspend operator fun invoke(
    packageName: String,
    configurationString: String,
    mode: String,
    retrieveDeviceIds: Boolean
  ) = callWithContext(Dispatchers.IO) {
    // An empty configuration string yields the JSON of a fresh result: zero types and two empty
    // lists.
    val configuration = getConfiguration(packageName, configurationString)
        ?: return@callWithContext MeasureConfiguration().toString()
    val enabledDeviceTypeMap = HashMap<String, Int>()
    val deviceIdListsWorkaround = ArrayList<String>()
    // For example, mode "101" gives [1, 0, 1], so the first and third group types are counted and
    // the second only has its statuses emptied.
    val settingArray = normalizeMode(mode).toIntArray()
    for (index in settingArray.indices) {
      // Indexes beyond the enum's entries fall back to NotDefined, so every digit of a longer mode
      // is still processed.
      val configurationGroupType = ConfigurationGroupType.entries.getOrElse(index) { ConfigurationGroupType.NotDefined }
      if (settingArray[index] == 1) {
        // Counts go into the map with putAll, so a type counted again in a later group replaces
        // the earlier count instead of adding to it.
        countDevice(enabledDeviceTypeMap, configuration, configurationGroupType, packageName)
      } else {
        configuration.getConfigurationGroup(configurationGroupType)?.takeIf { it.isEnabled }?.let { configurationGroup ->
          configurationGroup.devices.forEach { device ->
            if (device.getEnabledStatus().isNotEmpty()) {
              // Only devices that report a status are emptied, under the same normalized type key
              // that setNumberOfEnable writes.
              SwitchStatusMap[packageName][DeviceType.fromName(device.type).name] =
                ""
            }
          }
        }
      }
      // This is added for every index, selected or not, so the list holds one entry per mode
      // digit, in order.
      deviceIdListsWorkaround.add(
        getDeviceIdMap(retrieveDeviceIds, configurationGroupType, configuration)
      )
    }
    MeasureConfiguration().apply {
      numberOfEnabledDeviceTypes = enabledDeviceTypeMap.size
      // Each type becomes its own one-entry map, so the JSON is a list of single-key objects.
      deviceTypeMap = enabledDeviceTypeMap.map { mapOf(Pair(it.key, it.value)) }
      this.deviceIdListsWorkaround = deviceIdListsWorkaround
    }.toString()
  }

  private suspend fun getConfiguration(
    packageName: String,
    configurationString: String
  ): Configuration? = if (configurationString.isEmpty()) {
    null
  } else {
    configurationRepository.decodeConfiguration(packageName, configurationString)
  }

  private fun getDeviceIdMap(
    retrieveDeviceIds: Boolean,
    configurationGroupType: ConfigurationGroupType,
    configuration: Configuration
  ) = if (retrieveDeviceIds) {
    // The ids of the enabled settings of the group's enabled devices, joined as in "a1,b2"; the
    // string is empty when ids are not requested.
    configuration.getEnabledConfigurationDeviceList(configurationGroupType).flatMap { it.idAndSettings.filterValues { setting -> setting.isEnabled }.keys }
        .joinToString(",") { it }
  } else {
    ""
  }

  private suspend fun getDeviceTypeCountMap(idList: ArrayList<String>): Map<String, Int> {
    // Only stored devices whose ids are enabled in the configuration are counted, and enabled ids
    // with no stored device are dropped.
    val eligibleDevice = (localUserDataRepository as LocalUserDataRepositoryImpl).getDevices().first().filter {
      idList.contains(it.deviceId)
    }
    // Grouping by normalized type and taking sizes: two stored devices of one type and one of
    // another give counts 2 and 1.
    return eligibleDevice.groupBy {
      DeviceType.fromName(it.deviceType).name
    }.map {
      Pair(it.key, it.value.size)
    }.toMap()
  }

  private suspend fun countDevice(
    enabledDeviceTypeMap: HashMap<String, Int>,
    configuration: Configuration,
    configurationGroupType: ConfigurationGroupType,
    packageName: String
  ) {
    val enabledDeviceAll = configuration.getEnabledConfigurationDeviceList(
      configurationGroupType
    )
    enabledDeviceAll.forEach {
      if (it.getEnabledStatus().isNotEmpty()) {
        setNumberOfEnable(it, packageName)
      }
    }
    val eligibleDeviceCollection = ArrayList<String>()
    for (it in enabledDeviceAll) {
      val eligibleDevice: Map<String, ConfigurationDeviceSetting> = it.idAndSettings.filter { item ->
        item.value.isEnabled
      }
      eligibleDeviceCollection += eligibleDevice.keys
    }
    enabledDeviceTypeMap.putAll(getDeviceTypeCountMap(eligibleDeviceCollection))
    // The sleep-lights entry is considered only for these two packages, and only while the BedTime
    // group is being measured.
    if ((packageName == PackageName.ROUTINES.fullName || packageName == PackageName.S_HEALTH.fullName) &&
      configurationGroupType == ConfigurationGroupType.BedTime
    ) {
      handleEvreVex(enabledDeviceTypeMap, configuration)
    }
  }

  fun handleEvreVex(
    hashMap: HashMap<String, Int>,
    configuration: Configuration
  ) {
    // This finds the BedTime group whether or not it is enabled; a missing group or a disabled
    // control leaves the map unchanged.
    configuration.configurationGroups.find {
      it.configurationGroupType == ConfigurationGroupType.BedTime
    }?.takeIf { it.getEvreVexControl().isEnabled }
        ?.let {
          hashMap.put(SLEEP_LIGHTS_CONTROL, 1)
        }
  }

  private fun setNumberOfEnable(item: ConfigurationDevice, packageName: String) {
    val itemValue = DeviceType.fromName(item.type).name
    // If the entry is absent or empty, it takes this device's status, a different status empties
    // it, and an equal status keeps it, so statuses on, on give on and on, off give an empty
    // entry.
    val value = SwitchStatusMap[packageName][itemValue]
    if (value == null || value.isEmpty()) {
      SwitchStatusMap[packageName][itemValue] = item.getEnabledStatus()
    } else if (value != item.getEnabledStatus()) {
      SwitchStatusMap[packageName][itemValue] = ""
    } else {
      SwitchStatusMap[packageName][itemValue] = item.getEnabledStatus()
    }
  }
}

/** The switch statuses kept for the package, by device type. */
@Suppress("UNCHECKED_CAST")
private operator fun SwitchStatusMap.Companion.get(packageName: String) = instance[packageName] as HashMap<String, String>

/** The mode's digits, one per group type by index: '1' selects the group, any other digit does not. */
private fun normalizeMode(mode: String) = mode.map { if (it == '1') 1 else 0 }

/** What a measure gives its caller, as JSON: how many device types are enabled, each type's count and the ids per group. */
class MeasureConfiguration {
  var numberOfEnabledDeviceTypes = 0
  var deviceTypeMap: List<Map<String, Int>> = emptyList()
  var deviceIdListsWorkaround: List<String> = emptyList()

  override fun toString(): String = Gson().toJson(this)
}
