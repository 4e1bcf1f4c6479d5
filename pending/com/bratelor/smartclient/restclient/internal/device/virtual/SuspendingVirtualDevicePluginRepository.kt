/*
 * Fetches virtual devices as raw gson elements and forwards onboarding requests to
 * VirtualDeviceClientPluginService, returning SmartClientResult values to coroutine callers. The
 * list call hands a request lambda to PagedResultRepository's getAllPagesForPagedResultResponse,
 * which gathers the pages into a CombinableList. That list is unwrapped to a plain list before
 * being combined into one value. The onboarding calls pass straight through to the service.
 */
package com.bratelor.smartclient.restclient.internal.device.virtual

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.samsung.context.sdk.samsunganalytics.internal.sender.b_2
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.PagedResultRepository
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.CombinableList
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.operation.device.virtual.SuspendingVirtualDevicePluginOperations

internal class SuspendingVirtualDevicePluginRepository(
    private val virtualDeviceClientPluginService: VirtualDeviceClientPluginService,
    private val pageRequester: PagedResultRepository,
) : SuspendingVirtualDevicePluginOperations, CacheClearable {

    override fun clearCache() = Unit // Nothing to cache

    /**
     * Two map steps run in order: the first takes the inner list out of the CombinableList
     * wrapper, and the second builds the returned JsonElement from that list.
     */
    override suspend fun getVirtualDevices(scopeFilter: VirtualDeviceScopeFilter): SmartClientResult<JsonElement> =
        pageRequester
            .getAllPagesForPagedResultResponse {
                // Only the scope filter's locationId reaches the query, and the plugin service
                // accepts it as a nullable String.
                virtualDeviceClientPluginService.getVirtualDevices(scopeFilter.locationId)
            }
            .map { list: CombinableList<JsonElementWrapper> -> list.list }
            // Turns the collected elements into a single gson value
            .map { list -> b_2.g0(list) }

    /**
     * The request goes to the service unchanged, and its JsonObject result is returned as the
     * service gives it.
     */
    override suspend fun onboardVirtualDevice(request: OnboardVirtualDeviceRequest): SmartClientResult<JsonObject> =
        virtualDeviceClientPluginService.onboardVirtualDevice(request)

    /**
     * This uses the prototypes endpoint, and like the plain onboarding call it adds nothing to the
     * request or the result.
     */
    override suspend fun onboardVirtualDeviceFromPrototype(
        request: OnboardVirtualDeviceFromPrototypeRequest
    ): SmartClientResult<JsonObject> =
        virtualDeviceClientPluginService.onboardVirtualDeviceFromPrototype(request)
}
