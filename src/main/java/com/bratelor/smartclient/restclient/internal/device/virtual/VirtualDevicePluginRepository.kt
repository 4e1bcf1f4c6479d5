/*
 * Bridges the coroutine-based plugin operations to RxJava Single values for callers that use Rx.
 * Its only state is the injected suspending operations. Each method captures its argument in a
 * lambda that it passes to resultToSingle. The results and errors therefore come from the
 * suspending layer.
 */
package com.bratelor.smartclient.restclient.internal.device.virtual

import com.bratelor.smartclient.common.cache.CacheClearable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter
import com.bratelor.smartclient.restclient.operation.device.virtual.SuspendingVirtualDevicePluginOperations
import com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDevicePluginOperations

import io.reactivex.Single

/**
 * Rx-facing wrapper: every call delegates to the suspending operations and turns the
 * SmartClientResult into a Single through resultToSingle, adding no logic of its own.
 */
internal class VirtualDevicePluginRepository(
    private val suspendingVirtualDevicePluginOperations: SuspendingVirtualDevicePluginOperations
) : VirtualDevicePluginOperations, CacheClearable {

    override fun clearCache() = Unit // Nothing to cache

    override fun getVirtualDevices(scopeFilter: VirtualDeviceScopeFilter): Single<JsonArray> =
        resultToSingle { suspendingVirtualDevicePluginOperations.getVirtualDevices(scopeFilter) }

    /**
     * The onboarding result reaches the caller as the same JsonObject type that the suspending
     * layer produces.
     */
    override fun onboardVirtualDevice(request: OnboardVirtualDeviceRequest): Single<JsonObject> =
        resultToSingle { suspendingVirtualDevicePluginOperations.onboardVirtualDevice(request) }

    /**
     * This follows the same pattern as onboardVirtualDevice, but it calls the prototype variant
     * with a request that is based on a prototype.
     */
    override fun onboardVirtualDeviceFromPrototype(
        request: OnboardVirtualDeviceFromPrototypeRequest
    ): Single<JsonObject> =
        resultToSingle { suspendingVirtualDevicePluginOperations.onboardVirtualDeviceFromPrototype(request) }
}
