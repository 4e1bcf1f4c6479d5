/*
 * Retrofit interface for a hub's device endpoints: listing devices, posting commands to one
 * device, and reading status at device, component and capability level. Every method takes the
 * same three headers: a hub identifier, a dynamic base URL and an authorization value. Callers
 * therefore pass the hub's address and credentials on each call rather than fixing them on the
 * client. Path segments are typed as NonBlankValue. Every method is a suspend function whose
 * result comes wrapped in SmartClientResult.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.smartclient.restclient.internal.device.response.CommandResults
import com.bratelor.smartclient.restclient.internal.device.response.HubConnectedDeviceSummary
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.response.DeviceStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Only getDevices returns the raw Retrofit Response, so its caller can inspect the HTTP status and
 * headers as well as the InternalPagedResult body. It takes no max or offset, so any paging is
 * left to the caller. executeCommands also sends an X-ST-OPERATION header and posts an
 * ExecuteCommandsRequest body. It gets back CommandResults. Component and capability status come
 * back as maps of String to Any? rather than model classes. Callers must therefore cast the values
 * themselves.
 */
internal interface DeviceApi2 {

  /**
   * Get devices.
   */

  @GET("devices")
  suspend fun getDevices(
    @Header("X-Hub-Identifier") hubIdentifier: String,
    @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
    @Header("Authorization") authorizationHeaderValue: String
  ): SmartClientResult<Response<InternalPagedResult<HubConnectedDeviceSummary>>>

  /**
   * Execute device commands.
   */
  @POST("devices/{deviceId}/commands")
  suspend fun executeCommands(
    @Header("X-Hub-Identifier") hubIdentifier: String,
    @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
    @Header("Authorization") authorizationHeaderValue: String,
    @Header("X-ST-OPERATION") operationHeaderValue: String,
    @Path("deviceId") deviceId: NonBlankValue,
    @Body request: ExecuteCommandsRequest
  ): SmartClientResult<CommandResults>

  /**
   * Get a device's status.
   */
  @GET("devices/{deviceId}/status")
  suspend fun getDeviceStatus(
    @Header("X-Hub-Identifier") hubIdentifier: String,
    @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
    @Header("Authorization") authorizationHeaderValue: String,
    @Path("deviceId") deviceId: NonBlankValue
  ): SmartClientResult<DeviceStatusResponse>

  /**
   * Get the status for a component on the target device.
   */
  @GET("devices/{deviceId}/components/{componentId}/status")
  suspend fun getComponentStatus(
    @Header("X-Hub-Identifier") hubIdentifier: String,
    @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
    @Header("Authorization") authorizationHeaderValue: String,
    @Path("deviceId") deviceId: NonBlankValue,
    @Path("componentId") componentId: NonBlankValue
  ): SmartClientResult<Map<String, Map<String, Any?>>>

  /**
   * Get the status for a capability on the target device component.
   */
  @GET("devices/{deviceId}/components/{componentId}/capabilities/{capabilityId}/status")
  suspend fun getCapabilityStatus(
    @Header("X-Hub-Identifier") hubIdentifier: String,
    @Header("X-Dynamic-Base-URL") hubBaseUrl: String,
    @Header("Authorization") authorizationHeaderValue: String,
    @Path("deviceId") deviceId: NonBlankValue,
    @Path("componentId") componentId: NonBlankValue,
    @Path("capabilityId") capabilityId: NonBlankValue
  ): SmartClientResult<Map<String, Any?>>
}
