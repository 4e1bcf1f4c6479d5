/*
 * Adapts device preference reads and writes from a suspending delegate to a non-suspending
 * interface. Reads go through resultToSingle and yield the preferences as a JSON array. Updates go
 * through resultToCompletable, because the delegate's update result carries only Unit. The device
 * id and the JSON array pass through unchanged, and no state is kept, so clearing the cache does
 * nothing.
 */
package com.bratelor.smartclient.restclient.internal.device.preference

import com.google.gson.JsonArray
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.operation.device.preference.DevicePreferencePluginOperations
import com.bratelor.smartclient.restclient.operation.device.preference.SuspendingDevicePreferencePluginOperations
import com.bratelor.smartclient.common.cache.CacheClearable

internal class DevicePreferencePluginRepository(
  suspendingDevicePreferencePluginOperations: SuspendingDevicePreferencePluginRepository,
) : DevicePreferencePluginOperations, CacheClearable {

  private val suspendingDevicePreferencePluginOperations: SuspendingDevicePreferencePluginOperations =
    suspendingDevicePreferencePluginOperations

  override fun getDevicePreferences(deviceId: String) =
    resultToSingle { suspendingDevicePreferencePluginOperations.getDevicePreferences(deviceId) }

  /**
   * The update array is handed on as given: this class neither checks it nor merges it with
   * current preferences.
   */
  override fun updateDevicePreferences(
    deviceId: String,
    preferencesUpdate: JsonArray,
  ) =
    resultToCompletable { suspendingDevicePreferencePluginOperations.updateDevicePreferences(deviceId, preferencesUpdate) }

  override fun clearCache() {
    // No-op
  }
}
