/*
 * Fetches device capability statuses from a paged service and can narrow them to the requested
 * capability ids. The paging loop is left to pageRequester's getAllPagesForPagedResultResponse,
 * which calls the lambda with a max and an offset. The paged response is then reduced to its list,
 * and only a Success is changed afterwards.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus
import com.bratelor.smartclient.restclient.operation.device.SuspendingProtectedDeviceOperations

internal class SuspendingProtectedDeviceRepository(
  private val protectedClientDeviceService: ProtectedClientDeviceApi2,
  private val pageRequester: CoreHooks
) : CacheClearable, SuspendingProtectedDeviceOperations {

  /**
   * The repository holds only its two injected collaborators, so there is nothing to drop.
   */
  override fun clearCache() {
    // do nothing; no cache to clear
  }

  /**
   * A failure from any step passes through unchanged; only a Success gets the client-side filter.
   */
  override suspend fun getDeviceCapabilityStatuses(
    filter: ScopeFilter?,
    deviceIds: List<String>?,
    capabilityIds: List<String>?,
    enforceFiltersOnCapabilityIds: Boolean,
    acceptCached: Boolean
  ) = pageRequester.getAllPagesForPagedResultResponse { max, offset ->
    protectedClientDeviceService.getDeviceCapabilityStatuses(
      max = max,
      offset = offset,
      filter = filter,
      deviceIds = deviceIds,
      capabilityIds = capabilityIds,
      acceptCached = acceptCached
    )
  }.map { it.list }.let { result ->
    if (result is SmartClientResult.Success<List<DeviceCapabilityStatus>>) {
      val filtered = if (enforceFiltersOnCapabilityIds) {
        // The filter requires capabilityIds to be non-null when enforcement is on, or the !!
        // throws. With capabilityIds ["switch"] and statuses for "switch" and "level", only the
        // "switch" entry is kept.
        result.value.filter { capabilityIds!!.contains(it.capabilityId) }
      } else {
        result.value
      }

      // copy replaces only the value and keeps the rest of the Success as it was.
      result.copy(value = filtered)
    } else {
      result
    }
  }
}
