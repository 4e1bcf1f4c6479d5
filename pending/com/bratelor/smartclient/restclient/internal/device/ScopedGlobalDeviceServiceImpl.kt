/*
 * Implements DeviceApi against one hub. Each request goes through hubService along with the fixed
 * hub identifier and base URL, plus an authorization header built from hubAccessToken. Ids go
 * through DeviceIds.toPathValue, as in GlobalDeviceServiceImpl2.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.smartclient.restclient.model.device.Integration
import emoji.AuthUtils
import util.DeviceIds

internal class ScopedGlobalDeviceServiceImpl(
    private val hubService: HubService,
    private val hubIdentifier: String,
    private val hubBaseUrl: String,
    private val hubAccessToken: String,
    private val typeResolver: (id: String) -> Integration.Type?,
) : DeviceApi {

    /**
     * The authorization header is rebuilt from hubAccessToken on every call, not stored.
     */
    override suspend fun getDeviceStatus(deviceId: String) =
        hubService.getDeviceStatus(hubIdentifier, hubBaseUrl, AuthUtils.toAuthorizationHeader(hubAccessToken), DeviceIds.toPathValue(deviceId))

    override suspend fun getComponentStatus(deviceId: String, componentId: String) =
        hubService.getComponentStatus(hubIdentifier, hubBaseUrl, AuthUtils.toAuthorizationHeader(hubAccessToken), DeviceIds.toPathValue(deviceId), DeviceIds.toPathValue(componentId))

    override suspend fun getCapabilityStatus(deviceId: String, componentId: String, capabilityId: String) =
        hubService.getCapabilityStatus(hubIdentifier, hubBaseUrl, AuthUtils.toAuthorizationHeader(hubAccessToken), DeviceIds.toPathValue(deviceId), DeviceIds.toPathValue(componentId), DeviceIds.toPathValue(capabilityId))

    /**
     * Here the type header value comes before the location path value in the argument list,
     * whereas the remote call takes it last. typeResolver still receives the raw locationId.
     */
    override suspend fun executeCommands(locationId: String, request: ExecuteCommandsRequest) =
        hubService.executeCommands(hubIdentifier, hubBaseUrl, AuthUtils.toAuthorizationHeader(hubAccessToken), typeResolver(locationId)?.toDeviceControlOperationHeaderValue(), DeviceIds.toPathValue(locationId), request)
}
