package com.bratelor.smartclient.restclient.operation.device.virtual

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter
import io.reactivex.Single

/**
 * Non-suspending counterpart of SuspendingVirtualDevicePluginOperations. Every call, including the
 * listing, returns a Single over raw Gson JSON, and nothing is sent until that request is
 * run.
 */
interface VirtualDevicePluginOperations {
    /**
     * Gets virtual devices.
     *
     * @return a logical invocation for the request
     */
    fun getVirtualDevices(scopeFilter: VirtualDeviceScopeFilter): Single<JsonArray>

    /**
     * Onboard a new virtual device.
     *
     * @param request the request data to onboard a device
     * @return a logical invocation for the request
     */
    fun onboardVirtualDevice(request: OnboardVirtualDeviceRequest): Single<JsonObject>

    /**
     * Onboard a new virtual device from a prototype.
     *
     * @param request the request data to onboard a device
     * @return a logical invocation for the request
     */
    fun onboardVirtualDeviceFromPrototype(request: OnboardVirtualDeviceFromPrototypeRequest): Single<JsonObject>
}
