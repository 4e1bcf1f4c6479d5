package com.bratelor.smartclient.restclient.operation.device.virtual

import io.reactivex.Single

import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter

/**
 * For virtual device operations.
 */
public interface VirtualDeviceOperations {

    /**
     * Get a list of the virtual devices.
     *
     * @param scopeFilter Filter for the virtual devices to return.
     * @return [Single] containing a list of [Device] objects
     */
    public fun getVirtualDevices(
        scopeFilter: VirtualDeviceScopeFilter,
    ): Single<List<Device>>

    /**
     * Onboard a new virtual device.
     *
     * @param request The information needed to onboard the device.
     * @return [Single] containing the created [Device]
     */
    public fun onboardVirtualDevice(
        request: OnboardVirtualDeviceRequest,
    ): Single<Device>

    /**
     * Onboard a new virtual device from an existing virtual device prototype.
     *
     * @param request The information needed to onboard the device.
     * @return [Single] containing the created [Device]
     */
    public fun onboardVirtualDeviceFromPrototype(
        request: OnboardVirtualDeviceFromPrototypeRequest,
    ): Single<Device>

    /**
     * Emits a list of events from a virtual device.
     *
     * @param deviceId The ID of the virtual device to emit events from.
     * @param deviceEvents The device events to emit.
     * @return [Single] containing the result
     */
    public fun emitEventsFromVirtualDevice(
        deviceId: String,
        deviceEvents: List<Any>,
    ): Single<Any>
}
