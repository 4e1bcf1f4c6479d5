/*
 * Implements DeviceApi by forwarding each call to remoteOperations, with every device, component,
 * capability and location id passed through DeviceIds.toPathValue first. For executeCommands, the
 * location's resolved type adds a header value, and the class keeps no state.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.smartclient.restclient.model.device.Integration
import util.DeviceIds

internal class GlobalDeviceServiceImpl2(
    private val remoteOperations: DeviceCommandApi,
    private val typeResolver: (id: String) -> Integration.Type?,
) : DeviceApi {

    override suspend fun getDeviceStatus(deviceId: String) =
        remoteOperations.getDeviceStatus(DeviceIds.toPathValue(deviceId))

    override suspend fun getComponentStatus(deviceId: String, componentId: String) =
        remoteOperations.getComponentStatus(DeviceIds.toPathValue(deviceId), DeviceIds.toPathValue(componentId))

    override suspend fun getCapabilityStatus(deviceId: String, componentId: String, capabilityId: String) =
        remoteOperations.getCapabilityStatus(DeviceIds.toPathValue(deviceId), DeviceIds.toPathValue(componentId), DeviceIds.toPathValue(capabilityId))

    /**
     * typeResolver receives the raw locationId, not the path value; when it returns null, null is
     * sent as the header argument.
     */
    override suspend fun executeCommands(locationId: String, request: ExecuteCommandsRequest) =
        remoteOperations.executeCommands(DeviceIds.toPathValue(locationId), request, typeResolver(locationId)?.toDeviceControlOperationHeaderValue())
}
