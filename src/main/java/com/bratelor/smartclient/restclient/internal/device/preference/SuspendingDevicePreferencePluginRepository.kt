/*
 * Suspending preference repository that forwards each call to the Retrofit service. It turns the
 * raw device id into a NonBlankValue for the path before the call and returns the service's result
 * untouched. It holds only the service, so clearing the cache does nothing.
 */
package com.bratelor.smartclient.restclient.internal.device.preference

import com.google.gson.JsonArray
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.operation.device.preference.SuspendingDevicePreferencePluginOperations
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue
import com.bratelor.smartclient.common.cache.CacheClearable

internal class SuspendingDevicePreferencePluginRepository(
  private val devicePreferencePluginService: DevicePreferencePluginService,
) : SuspendingDevicePreferencePluginOperations, CacheClearable {

  override suspend fun getDevicePreferences(deviceId: String): SmartClientResult<JsonArray> =
    devicePreferencePluginService.getDevicePreferences(deviceId.toNonBlankValue())

  /**
   * The preferences array goes straight to the service as the request body, with no copy or check
   * made here.
   */
  override suspend fun updateDevicePreferences(
    deviceId: String,
    preferencesUpdate: JsonArray,
  ): SmartClientResult<Unit> =
    devicePreferencePluginService.updateDevicePreferences(deviceId.toNonBlankValue(), preferencesUpdate)

  override fun clearCache() {
    // No-op
  }
}
