/*
 * Base view model for a configuration screen whose subclasses supply the devices, while this class
 * reads the EvreVex control entry from the configuration group for configurationGroupType. Each
 * getEvreVexDevice call looks the group up again from configuration, so syncEnabledDevices edits
 * that entry's enabledDeviceIds list in place rather than replacing it.
 */
package app.evrevex

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationEvreVexControlDevice
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationBaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import app.logging.Logger

abstract class EvreVexStateModel(
  savedStateHandle: SavedStateHandle,
  context: Context,
  configurationStateManager: ConfigurationStateManager,
  preferencesRepository: PreferencesRepository,
  activityDataHolder: ConfigurationParams
) : ConfigurationBaseViewModel(savedStateHandle, context, configurationStateManager, preferencesRepository, activityDataHolder) {

  abstract fun getDevices(): List<DeviceVO>

  fun findConfigurationGroup(): ConfigurationGroup? = configuration?.getConfigurationGroup(configurationGroupType)

  fun getEvreVexDevice(): ConfigurationEvreVexControlDevice? {
    return findConfigurationGroup()?.getEvreVexControl()
  }

  /**
   * Keeps only the enabled device ids that belong to devices at the pending location,
   * and disables sleep control when none are left.
   */
  public fun syncEnabledDevices() {
    // Returning here leaves the enabled ids and sleep control untouched.
    if (configuration == null) {
      Logger.debug("configuration not prepared yet..return")
      return
    }

    if (pendingLocationId.isNullOrBlank() || pendingLocationId.isNullOrEmpty()) {
      Logger.debug("Empty or Blank location Id")
      return
    }

    val deviceList: Iterable<DeviceVO> = getDevices().filter { it.locationId == pendingLocationId }
    val newDeviceIds = deviceList.map { dev -> dev.deviceId }.toSet()
    val oldEnabledDeviceIds = getEvreVexDevice()?.enabledDeviceIds ?: listOf()
    // Example: old enabled ids [a, b, c] with only a and c at the pending location give [a, c];
    // filter returns a new list, so it survives the clear below.
    val adjustedEnabledDeviceIds = oldEnabledDeviceIds.filter { newDeviceIds.contains(it) }

    getEvreVexDevice()?.run {
      enabledDeviceIds?.clear()
    }
    getEvreVexDevice()?.run {
      adjustedEnabledDeviceIds?.let {
        enabledDeviceIds?.addAll(it)
      }
    }

    // if list is empty, set disable.
    getEvreVexDevice()?.run {
      // A null enabledDeviceIds makes this comparison false, so sleep control is disabled only for
      // a present, empty list.
      if (enabledDeviceIds?.isEmpty() == true) {
        findConfigurationGroup()?.enableSleepControl(false)
      }
    }

  }
}
