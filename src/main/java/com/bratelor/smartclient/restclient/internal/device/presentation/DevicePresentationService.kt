/*
 * Declares the Retrofit calls that fetch either one device presentation, chosen by presentation
 * id, manufacturer, device and view, or a page of presentations for a set of locations. Both
 * decode into DevicePresentation models.
 */
package com.bratelor.smartclient.restclient.internal.device.presentation

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.device.presentation.common.request.DevicePresentationView
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface DevicePresentationService {

  /**
   * The leading slash makes the path absolute, so any path segment in the base URL is dropped. A
   * null locationId leaves that query parameter out.
   */
  @GET("/presentation")
  suspend fun getDevicePresentation(
    @Query("presentationId") presentationId: String,
    @Query("manufacturerName") manufacturerName: String,
    @Query("deviceId") deviceId: String,
    @Query("view") view: DevicePresentationView,
    @Query("locationId") locationId: String?,
  ): SmartClientResult<DevicePresentation>

  /**
   * Each list entry becomes its own parameter, so ["a", "b"] gives ?locationId=a&locationId=b. The
   * Response is kept so status and headers stay readable next to the paged body.
   */
  @GET("/presentations")
  suspend fun getDevicePresentations(
    @Query("locationId") locationIds: List<String>,
  ): SmartClientResult<Response<InternalPagedResult<DevicePresentation>>>
}
