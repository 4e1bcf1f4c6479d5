package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsForMultipleDevicesRequest
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.smartclient.restclient.internal.device.response.CommandResults
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.response.DeviceStatusResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST

/**
 * All path ids are NonBlankValue. Both command posts fix ordered=true in the path. For
 * executeCommands, operationHeaderValue fills the X-ST-OPERATION header and may be null.
 * executeCommandsForMultipleDevices uses "/devicecommands" with a leading slash, so it resolves
 * from the host root rather than relative to the base path like the others. It returns a List of
 * CommandResults instead of a single one. getComponentStatus returns a map whose inner maps may be
 * null. getCapabilityStatus may return a null map on success, so callers must handle both null and
 * empty. deleteDeviceFromCloud and the single-device calls share the devices/{deviceId} prefix;
 * delete carries no body back.
 */
internal interface DeviceCommandApi {

    /**
     * Converts cloud commands to a device command and sends it to the associated hub for the corresponding device.
     *
     * @param deviceId The corresponding device id.
     * @return [CommandResults] on success or [SmartClientResult.Failure] otherwise.
     */
    @POST("devices/{deviceId}/commands?ordered=true")
    public suspend fun executeCommands(
        @Path("deviceId")
        deviceId: NonBlankValue,
        @Body
        request: ExecuteCommandsRequest,
        @Header("X-ST-OPERATION")
        operationHeaderValue: String?
    ): SmartClientResult<CommandResults>

    /**
     * Fetches the device status report for the corresponding device id.
     *
     * @param deviceId The corresponding device id.
     * @return [DeviceStatusResponse] on success or [SmartClientResult.Failure] otherwise.
     */
    @GET("devices/{deviceId}/status")
    public suspend fun getDeviceStatus(
        @Path("deviceId")
        deviceId: NonBlankValue
    ): SmartClientResult<DeviceStatusResponse>

    /**
     * Fetches the device status component for the corresponding component id of the device id.
     *
     * @param deviceId The corresponding device.
     * @param componentId The corresponding component.
     * @return [Map] containing the device status component on success, [SmartClientResult.Failure] otherwise.
     */
    @GET("devices/{deviceId}/components/{componentId}/status")
    public suspend fun getComponentStatus(
        @Path("deviceId")
        deviceId: NonBlankValue,
        @Path("componentId")
        componentId: NonBlankValue
    ): SmartClientResult<Map<String, Map<String, Any?>?>>

    /**
     * Retrieves health data for the corresponding device.
     *
     * @param deviceId The corresponding device.
     * @return [DeviceHealthData] on success, [SmartClientResult.Failure] otherwise.
     */
    @GET("devices/{deviceId}/health")
    public suspend fun getDeviceHealth(
        @Path("deviceId")
        deviceId: NonBlankValue
    ): SmartClientResult<DeviceHealthData>

    /**
     * Fetches the capability status for the corresponding capability id of the component of the device id.
     *
     * @param deviceId The corresponding device.
     * @param componentId The corresponding component.
     * @param capabilityId The corresponding capability.
     * @return [Map] containing the capability status on success, [SmartClientResult.Failure] otherwise.
     */
    @GET("devices/{deviceId}/components/{componentId}/capabilities/{capabilityId}/status")
    public suspend fun getCapabilityStatus(
        @Path("deviceId")
        deviceId: NonBlankValue,
        @Path("componentId")
        componentId: NonBlankValue,
        @Path("capabilityId")
        capabilityId: NonBlankValue
    ): SmartClientResult<Map<String, Any?>?>

    /**
     * Deletes the device with [deviceId] from the cloud.
     *
     * @param deviceId The corresponding device id.
     * @return [Unit] on Success, [SmartClientResult.Failure] otherwise.
     */
    @DELETE("devices/{deviceId}")
    public suspend fun deleteDeviceFromCloud(
        @Path("deviceId")
        deviceId: NonBlankValue
    ): SmartClientResult<Unit>

    /**
     * Converts cloud commands to a device command and sends it to the associated hub for the corresponding device.
     *
     * @param request The [ExecuteCommandsForMultipleDevicesRequest] which represents the commands to execute on
     * devices.
     * @return [CommandResults] on success or [SmartClientResult.Failure] otherwise.
     */
    @POST("/devicecommands?ordered=true")
    public suspend fun executeCommandsForMultipleDevices(
        @Body
        request: ExecuteCommandsForMultipleDevicesRequest
    ): SmartClientResult<List<CommandResults>>
}
