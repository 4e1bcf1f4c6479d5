/*
 * Exposes virtual-device operations to RxJava callers by wrapping each suspending call in
 * resultToSingle. A single injected SuspendingVirtualDeviceOperations does all the work. The class
 * also takes on the CacheClearable contract, imported here under the alias Repository, but adds no
 * cache-related code of its own.
 */
package com.bratelor.smartclient.restclient.internal.device.virtual

import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter
import com.bratelor.smartclient.restclient.operation.device.virtual.SuspendingVirtualDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDeviceOperations
import io.reactivex.Single
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Each method forwards its arguments unchanged to the matching suspending call inside
 * resultToSingle and returns Single. The class keeps no state of its own.
 */
internal class VirtualDeviceRepository(
    private val suspendingVirtualDeviceOperations: SuspendingVirtualDeviceOperations,
) : VirtualDeviceOperations,
    Repository {
    /**
     * The events are typed only as Any, and this method neither inspects nor filters them. An
     * empty list is forwarded like any other, and the Any result is passed back without narrowing
     * its type.
     */
    override fun emitEventsFromVirtualDevice(
        deviceId: String,
        deviceEvents: List<Any>,
    ): Single<Any> =
        resultToSingle {
            suspendingVirtualDeviceOperations.emitEventsFromVirtualDevice(
                deviceId = deviceId,
                deviceEvents = deviceEvents,
            )
        }

    /**
     * scopeFilter is passed through as is, and any location mapping and paging are left to
     * suspendingVirtualDeviceOperations.
     */
    override fun getVirtualDevices(scopeFilter: VirtualDeviceScopeFilter): Single<List<Device>> =
        resultToSingle { suspendingVirtualDeviceOperations.getVirtualDevices(scopeFilter = scopeFilter) }

    /**
     * The request is not validated here, so any checks on its fields happen in the suspending
     * implementation.
     */
    override fun onboardVirtualDevice(request: OnboardVirtualDeviceRequest): Single<Device> =
        resultToSingle { suspendingVirtualDeviceOperations.onboardVirtualDevice(request) }

    /**
     * Works the same way as onboardVirtualDevice, but for the prototype-based request type.
     */
    override fun onboardVirtualDeviceFromPrototype(
        request: OnboardVirtualDeviceFromPrototypeRequest,
    ): Single<Device> =
        resultToSingle { suspendingVirtualDeviceOperations.onboardVirtualDeviceFromPrototype(request) }
}
