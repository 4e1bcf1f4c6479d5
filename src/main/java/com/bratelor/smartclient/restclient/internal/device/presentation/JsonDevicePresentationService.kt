/*
 * Mirrors the presentation endpoints but leaves the bodies as JSON. It returns a Gson JsonObject
 * for one presentation and pages of JsonElementWrapper for a list, so the raw JSON is available
 * without mapping it to DevicePresentation.
 */
package com.bratelor.smartclient.restclient.internal.device.presentation

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.model.device.presentation.common.request.DevicePresentationView
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface JsonDevicePresentationService {

  /**
   * Takes the same query parameters as the typed lookup, with a null locationId left out of the
   * query; only the decoding of the body differs.
   */
  @GET("/presentation")
  suspend fun getRawDevicePresentation(
    @Query("presentationId") presentationId: String,
    @Query("manufacturerName") manufacturerName: String,
    @Query("deviceId") deviceId: String,
    @Query("view") view: DevicePresentationView,
    @Query("locationId") locationId: String?,
  ): SmartClientResult<JsonObject>

  /**
   * The list is sent as one locationId parameter per entry, as in the typed service, and the
   * Response wrapper keeps status and headers.
   */
  @GET("/presentations")
  suspend fun getDevicePresentations(
    @Query("locationId") locationId: List<String>,
  ): SmartClientResult<Response<InternalPagedResult<JsonElementWrapper>>>
}
