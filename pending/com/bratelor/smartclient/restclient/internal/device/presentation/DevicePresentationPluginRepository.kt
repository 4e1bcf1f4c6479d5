/*
 * Exposes device presentation lookups through a non-suspending interface by running each call of a
 * suspending delegate inside resultToSingle and returning what that helper builds. One
 * presentation is fetched by request, or many by a list of location ids, and both arguments reach
 * the delegate unchanged. The class holds no state besides the delegate, so clearing the cache has
 * nothing to clear.
 */
package com.bratelor.smartclient.restclient.internal.device.presentation

import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest
import com.bratelor.smartclient.restclient.operation.device.presentation.DevicePresentationPluginOperations
import com.bratelor.smartclient.restclient.operation.device.presentation.SuspendingDevicePresentationPluginOperations
import com.bratelor.smartclient.common.cache.CacheClearable

internal class DevicePresentationPluginRepository(
  suspendingDevicePresentationPluginOperations: SuspendingDevicePresentationPluginRepository,
) : DevicePresentationPluginOperations, CacheClearable {

  /**
   * The constructor takes the concrete suspending repository, but it is stored under its
   * operations interface type, so the methods below use only interface members.
   */
  private val suspendingDevicePresentationPluginOperations: SuspendingDevicePresentationPluginOperations =
    suspendingDevicePresentationPluginOperations

  override fun getDevicePresentation(request: DevicePresentationRequest) =
    resultToSingle { suspendingDevicePresentationPluginOperations.getDevicePresentation(request) }

  override fun getDevicePresentations(locationIds: List<String>) =
    resultToSingle { suspendingDevicePresentationPluginOperations.getDevicePresentations(locationIds) }

  override fun clearCache() {
    // No-op
  }
}
