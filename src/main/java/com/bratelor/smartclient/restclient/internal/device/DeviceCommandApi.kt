package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsForMultipleDevicesRequest
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.smartclient.restclient.internal.device.response.CommandResults
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.response.DeviceStatusResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.DELETE as DeleteRequest
import retrofit2.http.GET as GetRequest
import retrofit2.http.Header as HeaderParam
import retrofit2.http.Path as PathParam
import retrofit2.http.POST as PostRequest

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
    @PostRequest("devices/{deviceId}/commands?ordered=true")
    public suspend fun executeCommands(
        @PathParam("deviceId")
        deviceId: NonBlankValue,
        @BodyParam
        request: ExecuteCommandsRequest,
        @HeaderParam("X-ST-OPERATION")
        operationHeaderValue: String?
    ): SmartClientResult<CommandResults>

    /**
     * Fetches the device status report for the corresponding device id.
     *
     * @param deviceId The corresponding device id.
     * @return [DeviceStatusResponse] on success or [SmartClientResult.Failure] otherwise.
     */
    @GetRequest("devices/{deviceId}/status")
    public suspend fun getDeviceStatus(
        @PathParam("deviceId")
        deviceId: NonBlankValue
    ): SmartClientResult<DeviceStatusResponse>

    /**
     * Fetches the device status component for the corresponding component id of the device id.
     *
     * @param deviceId The corresponding device.
     * @param componentId The corresponding component.
     * @return [Map] containing the device status component on success, [SmartClientResult.Failure] otherwise.
     */
    @GetRequest("devices/{deviceId}/components/{componentId}/status")
    public suspend fun getComponentStatus(
        @PathParam("deviceId")
        deviceId: NonBlankValue,
        @PathParam("componentId")
        componentId: NonBlankValue
    ): SmartClientResult<Map<String, Map<String, Any?>?>>

    /**
     * Retrieves health data for the corresponding device.
     *
     * @param deviceId The corresponding device.
     * @return [DeviceHealthData] on success, [SmartClientResult.Failure] otherwise.
     */
    @GetRequest("devices/{deviceId}/health")
    public suspend fun getDeviceHealth(
        @PathParam("deviceId")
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
    @GetRequest("devices/{deviceId}/components/{componentId}/capabilities/{capabilityId}/status")
    public suspend fun getCapabilityStatus(
        @PathParam("deviceId")
        deviceId: NonBlankValue,
        @PathParam("componentId")
        componentId: NonBlankValue,
        @PathParam("capabilityId")
        capabilityId: NonBlankValue
    ): SmartClientResult<Map<String, Any?>?>

    /**
     * Deletes the device with [deviceId] from the cloud.
     *
     * @param deviceId The corresponding device id.
     * @return [Unit] on Success, [SmartClientResult.Failure] otherwise.
     */
    @DeleteRequest("devices/{deviceId}")
    public suspend fun deleteDeviceFromCloud(
        @PathParam("deviceId")
        deviceId: NonBlankValue
    ): SmartClientResult<Unit>

    /**
     * Converts cloud commands to a device command and sends it to the associated hub for the corresponding device.
     *
     * @param request The [ExecuteCommandsForMultipleDevicesRequest] which represents the commands to execute on
     * devices.
     * @return [CommandResults] on success or [SmartClientResult.Failure] otherwise.
     */
    @PostRequest("/devicecommands?ordered=true")
    public suspend fun executeCommandsForMultipleDevices(
        @BodyParam
        request: ExecuteCommandsForMultipleDevicesRequest
    ): SmartClientResult<List<CommandResults>>
}
