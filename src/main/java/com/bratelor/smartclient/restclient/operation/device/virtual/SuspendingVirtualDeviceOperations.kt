package com.bratelor.smartclient.restclient.operation.device.virtual

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter

/**
 * Operations for creating and managing virtual devices.
 */
interface SuspendingVirtualDeviceOperations {
    /**
     * Emit events from virtual device.
     *
     * @param deviceId the virtual device ID
     * @param deviceEvents the events to emit
     * @return a logical invocation for the request
     */
    suspend fun emitEventsFromVirtualDevice(deviceId: String, deviceEvents: List<Any>): SmartClientResult<Any>

    /**
     * Gets virtual devices.
     *
     * @return a logical invocation for the request
     */
    suspend fun getVirtualDevices(scopeFilter: VirtualDeviceScopeFilter): SmartClientResult<List<Device>>

    /**
     * Onboard a new virtual device.
     *
     * @param request the request data to onboard a device
     * @return a logical invocation for the request
     */
    suspend fun onboardVirtualDevice(request: OnboardVirtualDeviceRequest): SmartClientResult<Device>

    /**
     * Onboard a new virtual device from a prototype.
     *
     * @param request the request data to onboard a device
     * @return a logical invocation for the request
     */
    suspend fun onboardVirtualDeviceFromPrototype(request: OnboardVirtualDeviceFromPrototypeRequest): SmartClientResult<Device>
}
