package com.bratelor.smartclient.restclient.operation.device.virtual

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter

/**
 * Offers the same onboarding and listing calls as SuspendingVirtualDeviceOperations but has no
 * event emission. Results stay as raw Gson trees (JsonArray, JsonObject) instead of Device models,
 * so callers read the fields themselves.
 */
interface SuspendingVirtualDevicePluginOperations {
    /**
     * Gets virtual devices.
     *
     * @return a logical invocation for the request
     */
    suspend fun getVirtualDevices(scopeFilter: VirtualDeviceScopeFilter): SmartClientResult<JsonArray>

    /**
     * Onboard a new virtual device.
     *
     * @param request the request data to onboard a device
     * @return a logical invocation for the request
     */
    suspend fun onboardVirtualDevice(request: OnboardVirtualDeviceRequest): SmartClientResult<JsonObject>

    /**
     * Onboard a new virtual device from a prototype.
     *
     * @param request the request data to onboard a device
     * @return a logical invocation for the request
     */
    suspend fun onboardVirtualDeviceFromPrototype(request: OnboardVirtualDeviceFromPrototypeRequest):
        SmartClientResult<JsonObject>
}
