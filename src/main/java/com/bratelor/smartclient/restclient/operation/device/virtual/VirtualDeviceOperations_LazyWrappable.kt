/*
 * Implements VirtualDeviceOperations by forwarding each of its four methods to an instance the
 * provider returns. The provider is not called at construction but on the first method call, and
 * its cast result is reused for every later call.
 */
package com.bratelor.smartclient.restclient.operation.device.virtual

import io.reactivex.Single

import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter

public open class VirtualDeviceOperations_LazyWrappable(
    private val provider: () -> Any?,
) : VirtualDeviceOperations {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls run the provider once; if
     * the provider or the cast throws, nothing is cached and the next call tries again.
     */
    private val providerValue: VirtualDeviceOperations by lazy {
        // A null or wrongly typed result throws here, synchronously, rather than as an error
        // inside the returned Single.
        @Suppress("UNCHECKED_CAST")
        provider.invoke() as VirtualDeviceOperations
    }

    /**
     * @see com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDeviceOperations.emitEventsFromVirtualDevice
     */
    override fun emitEventsFromVirtualDevice(
        deviceId: String,
        deviceEvents: List<Any>,
    ): Single<Any> {
        // Arguments and the returned Single pass through untouched.
        return providerValue.emitEventsFromVirtualDevice(deviceId, deviceEvents)
    }

    /**
     * @see com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDeviceOperations.getVirtualDevices
     */
    override fun getVirtualDevices(scopeFilter: VirtualDeviceScopeFilter): Single<List<Device>> {
        return providerValue.getVirtualDevices(scopeFilter)
    }

    /**
     * @see com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDeviceOperations.onboardVirtualDevice
     */
    override fun onboardVirtualDevice(request: OnboardVirtualDeviceRequest): Single<Device> {
        return providerValue.onboardVirtualDevice(request)
    }

    /**
     * @see com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDeviceOperations.onboardVirtualDeviceFromPrototype
     */
    override fun onboardVirtualDeviceFromPrototype(request: OnboardVirtualDeviceFromPrototypeRequest): Single<Device> {
        return providerValue.onboardVirtualDeviceFromPrototype(request)
    }
}
