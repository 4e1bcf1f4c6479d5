/*
 * Declares the Retrofit calls that read and replace a device's preferences as a JSON array, both
 * on the same devices/{deviceId}/preferences path.
 */
package com.bratelor.smartclient.restclient.internal.device.preference

import com.google.gson.JsonArray
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.PUT

internal interface DevicePreferencePluginService {

  /**
   * The path has no leading slash, so it is resolved relative to the base URL, path included.
   */
  @GET("devices/{deviceId}/preferences")
  suspend fun getDevicePreferences(
    @Path("deviceId") deviceId: NonBlankValue,
  ): SmartClientResult<JsonArray>

  /**
   * The array is serialized as the request body, and the result carries Unit, so no response body
   * is exposed.
   */
  @PUT("devices/{deviceId}/preferences")
  suspend fun updateDevicePreferences(
    @Path("deviceId") deviceId: NonBlankValue,
    @Body preferencesUpdate: JsonArray,
  ): SmartClientResult<Unit>
}
