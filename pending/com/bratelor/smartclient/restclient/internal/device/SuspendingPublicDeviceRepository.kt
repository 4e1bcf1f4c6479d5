/*
 * Serves device reads, commands, updates, deletes and sharing by forwarding each call to one of
 * several service interfaces and reshaping the results. Multi-page reads go through pageRequester,
 * which drives a lambda with a continuation token, and map then keeps just the list from the paged
 * result. Successful device fetches and updates record each device's integration type in
 * deviceCache, and a successful delete removes that entry. clearCache empties the map at any time,
 * and no method here depends on the cache being filled first.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.getOrNull
import com.bratelor.smartclient.restclient.internal.core.PagedResultRepository
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.internal.device.request.DeviceShare
import com.bratelor.smartclient.restclient.internal.device.request.DeviceShareRequest
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsForMultipleDevicesRequest
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.model.device.request.UpdateDeviceRequest
import com.bratelor.smartclient.restclient.model.device.status.CapabilityStatus
import com.bratelor.smartclient.restclient.model.device.status.ComponentStatus
import com.bratelor.smartclient.restclient.model.device.status.DeviceStatus
import com.bratelor.smartclient.restclient.operation.device.SuspendingPublicDeviceOperations
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue as toPathParameter
import java.util.concurrent.ConcurrentHashMap

internal class SuspendingPublicDeviceRepository(
  private val deviceService: DeviceCommandApi,
  private val deviceModelService: DeviceListApi,
  private val deviceModelUpdateService: DeviceUpdateApi,
  private val deviceHealthService: DeviceHealthApi,
  private val gizmoDeviceService: DeviceShareApi,
  private val globalDeviceService: DeviceApi,
  private val pageRequester: PagedResultRepository,
) : CacheClearable, SuspendingPublicDeviceOperations {
  /**
   * Maps a device id to that device's integration type, stored as Any; ConcurrentHashMap lets
   * coroutines on different threads write entries without extra locking.
   */
  private val deviceCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

  override fun clearCache() {
    deviceCache.clear()
  }

  override suspend fun executeCommands(
    deviceId: String,
    commands: List<Command>,
  ): SmartClientResult<List<CommandResult>> {
    val request = ExecuteCommandsRequest(
      commands = commands,
    )

    // Single-device commands go through globalDeviceService, and map unwraps the response wrapper
    // so callers receive only its results list.
    return globalDeviceService.executeCommands(
      deviceId = deviceId,
      request = request,
    ).map {
      it.results
    }
  }

  override suspend fun executeBatchCommands(commands: List<BatchCommand>): SmartClientResult<List<DeviceStatusResults>> {
    val request = ExecuteCommandsForMultipleDevicesRequest(
      commands = commands,
    )

    // The batch response is returned exactly as the service produces it, with no unwrapping.
    return deviceService.executeCommandsForMultipleDevices(request)
  }

  override suspend fun getDeviceHealthData(
    filter: ScopeFilter,
  ): SmartClientResult<List<DeviceHealthData>> {
    // Passing null for includeOfflineDevices means the public entry point never sets the offline
    // flag; only direct callers of the internal method can choose it.
    return getDeviceHealthDataInternal(filter, null)
  }

  suspend fun getDeviceHealthDataInternal(
    filter: ScopeFilter,
    includeOfflineDevices: Boolean?,
  ): SmartClientResult<List<DeviceHealthData>> {
    // The lambda's argument is the continuation for the page being requested; the filter's type
    // and guid become the scope query values on every page request.
    return pageRequester.getAllPagesForPagedResultResponse {
      deviceService.getDeviceHealthData(
        continuation = it,
        filterType = filter.type,
        filterId = filter.guid,
        includeOfflineDevices = includeOfflineDevices,
      )
    }.map { it.list }
  }

  override suspend fun getDeviceHealthDataByDeviceId(deviceId: String): SmartClientResult<DeviceHealthData> {
    // The id is converted with toPathParameter before being used as a path value.
    return deviceService.getDeviceHealth(deviceId.toPathParameter())
  }

  override suspend fun getDeviceStatus(deviceId: String): SmartClientResult<DeviceStatus> {
    // The status body carries only components, so the device id from the argument is attached; for
    // example, "d1" with components C yields DeviceStatus(d1, C).
    return globalDeviceService.getDeviceStatus(deviceId).map {
      DeviceStatus(
        deviceId = deviceId,
        components = it.components,
      )
    }
  }

  override suspend fun getComponentStatus(
    deviceId: String,
    componentId: String,
  ): SmartClientResult<ComponentStatus> {
    return globalDeviceService.getComponentStatus(
      deviceId = deviceId,
      componentId = componentId,
    ).map {
      // The whole response body becomes the capabilities, while both ids are copied from the
      // arguments.
      ComponentStatus(
        deviceId = deviceId,
        componentId = componentId,
        capabilities = it,
      )
    }
  }

  override suspend fun getCapabilityStatus(
    deviceId: String,
    componentId: String,
    capabilityId: String,
  ): SmartClientResult<CapabilityStatus> {
    return globalDeviceService.getCapabilityStatus(
      deviceId = deviceId,
      componentId = componentId,
      capabilityId = capabilityId,
    ).map {
      // The response body becomes the attributes, paired with the three ids that were passed in.
      CapabilityStatus(
        deviceId = deviceId,
        componentId = componentId,
        capabilityId = capabilityId,
        attributes = it,
      )
    }
  }

  override suspend fun getDevice(deviceId: String): SmartClientResult<Device> {
    return deviceModelService.getDevice(deviceId.toPathParameter())
      .also { result ->
        result.getOrNull()?.let {
          // The key is the id on the returned device rather than the argument, and nothing is
          // written when getOrNull yields null.
          deviceCache[it.id] = it.integration.type
        }
      }
  }

  override suspend fun getDevices(
    filter: ScopeFilter,
    deviceIds: List<String>?,
    excludedDeviceIds: List<String>?,
    restrictionFilter: RestrictionFilter?,
  ): SmartClientResult<List<Device>> {
    // The public overload fixes the four extra options (deleted, disconnected, capabilities,
    // health) to null.
    return getDevicesInternal(filter, deviceIds, excludedDeviceIds, restrictionFilter, null, null, null, null)
  }

  suspend fun getDevicesInternal(
    filter: ScopeFilter,
    deviceIds: List<String>?,
    excludedDeviceIds: List<String>?,
    restrictionFilter: RestrictionFilter?,
    includeDeleted: Boolean?,
    includeDisconnected: Boolean?,
    capabilities: List<String>?,
    includeHealth: Boolean?,
  ): SmartClientResult<List<Device>> {
    // Each page request repeats every filter along with the current nextLink, and restriction
    // values are sent only when a restrictionFilter is given.
    return pageRequester.getAllPagesForPagedResultResponse { nextLink ->
      deviceService.getDevicesWithFilters(
        continuation = nextLink,
        filterType = filter.type,
        filterId = filter.guid,
        devices = deviceIds,
        excludedDevices = excludedDeviceIds,
        includeDeleted = includeDeleted,
        includeDisconnected = includeDisconnected,
        capabilities = capabilities,
        includeHealth = includeHealth,
        restrictionFilterType = restrictionFilter?.type,
        restrictionFilterId = restrictionFilter?.guid,
      )
    }.map { it.list }
      .also { result ->
        result.getOrNull()?.forEach {
          // Every device in the gathered list gets its integration type cached, overwriting any
          // earlier entry for the same id.
          deviceCache[it.id] = it.integration.type
        }
      }
  }

  override suspend fun updateDevice(
    deviceId: String,
    request: UpdateDeviceRequest,
  ): SmartClientResult<Device> {
    // Updating takes two calls: a failed update is returned unchanged, and a successful one
    // triggers getDevice so the caller receives the freshly fetched device.
    val result: SmartClientResult<Device> = when (
      val updateResult = deviceModelUpdateService.updateDevice(
        deviceId = deviceId.toPathParameter(),
        request = request,
      )
    ) {
      is SmartClientResult.Failure -> updateResult
      // The update response is not used; the full device is fetched again instead
      is SmartClientResult.Success -> getDevice(deviceId = deviceId)
    }
    return result.also { updated ->
      updated.getOrNull()?.let {
        // On success the cache entry for the returned device's id is set to its integration type.
        deviceCache[it.id] = it.integration.type
      }
    }
  }

  /**
   * Removal uses the argument id and happens only when getOrNull on the delete result is non-null.
   */
  override suspend fun deleteDevice(deviceId: String) =
    deviceService.deleteDevice(deviceId.toPathParameter()).also { result ->
      result.getOrNull()?.let {
        deviceCache.remove(deviceId)
      }
    }

  /**
   * Shares the device with the [shareWith] locations and stops sharing it with the
   * [stopSharingWith] locations.
   */
  override suspend fun shareDeviceWithLocations(
    deviceId: String,
    shareWith: List<String>,
    stopSharingWith: List<String>,
  ): SmartClientResult<Object> {
    // ADD entries come before REMOVE entries; shareWith ["a"] and stopSharingWith ["b"] give [a
    // ADD, b REMOVE], and an id in both lists appears twice, once with each type.
    val request = DeviceShareRequest(
      locations = shareWith.map {
        DeviceShare(id = it, type = DeviceShare.ShareType.ADD)
      } + stopSharingWith.map {
        DeviceShare(id = it, type = DeviceShare.ShareType.REMOVE)
      },
    )

    return gizmoDeviceService.shareDevice(deviceId.toPathParameter(), request)
  }
}
