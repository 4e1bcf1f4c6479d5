/*
 * Serves virtual devices as typed Device models through two Retrofit services: the client service
 * lists and onboards devices, and the public service emits events. Listing goes through
 * PagedResultRepository's getAllPagesForPagedResultResponse, which gathers every page into a
 * CombinableList that is then unwrapped to a List<Device>. Event emission converts the device id
 * with nonBlank before the call. It also wraps the events list in a VirtualDeviceEventsRequest
 * body.
 */
package com.bratelor.smartclient.restclient.internal.device.virtual

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.PagedResultRepository
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.model.core.generalizedcollection.CombinableList
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter
import com.bratelor.smartclient.restclient.operation.device.virtual.SuspendingVirtualDeviceOperations

import util.nonBlank

internal class SuspendingVirtualDeviceRepository(
    private val virtualDeviceClientService: VirtualDeviceClientService,
    private val virtualDevicePublicService: VirtualDevicePublicService,
    private val pageRequester: PagedResultRepository,
) : SuspendingVirtualDeviceOperations, CacheClearable {

    override fun clearCache() = Unit // Nothing to cache

    /**
     * The events list is not inspected or copied here; it goes into the request body as given, and
     * the untyped service result is returned unchanged.
     */
    override suspend fun emitEventsFromVirtualDevice(
        deviceId: String,
        eventsJsonArray: List<Any>
    ): SmartClientResult<Any> =
        virtualDevicePublicService.emitEvents(deviceId.nonBlank(), VirtualDeviceEventsRequest(eventsJsonArray))

    /**
     * Unlike the plugin repository, this returns the unwrapped list of Device models directly,
     * with no conversion to a single gson value.
     */
    override suspend fun getVirtualDevices(scopeFilter: VirtualDeviceScopeFilter): SmartClientResult<List<Device>> =
        pageRequester
            .getAllPagesForPagedResultResponse {
                // The client service declares locationId as a non-null String, unlike the plugin
                // service.
                virtualDeviceClientService.getVirtualDevices(scopeFilter.locationId)
            }
            .map { list: CombinableList<Device> -> list.list }

    override suspend fun onboardVirtualDevice(request: OnboardVirtualDeviceRequest): SmartClientResult<Device> =
        virtualDeviceClientService.onboardVirtualDevice(request)

    override suspend fun onboardVirtualDeviceFromPrototype(
        request: OnboardVirtualDeviceFromPrototypeRequest
    ): SmartClientResult<Device> =
        virtualDeviceClientService.onboardVirtualDeviceFromPrototype(request)
}
