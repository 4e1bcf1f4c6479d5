/*
 * Gives the protected device presentation operations a non-suspending form. Each method runs the
 * matching call of a suspending protected repository inside resultToSingle and returns what that
 * helper builds. The request and the location ids reach the delegate unchanged. Nothing is cached
 * here, so clearCache is empty.
 */
package com.bratelor.smartclient.restclient.internal.device.presentation

import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest
import com.bratelor.smartclient.restclient.operation.device.presentation.ProtectedDevicePresentationOperations
import com.bratelor.smartclient.restclient.operation.device.presentation.SuspendingProtectedDevicePresentationOperations
import com.bratelor.smartclient.common.cache.CacheClearable

internal class ProtectedDevicePresentationRepository(
  suspendingProtectedDevicePresentationOperations: SuspendingProtectedDevicePresentationRepository,
) : CacheClearable, ProtectedDevicePresentationOperations {

  /**
   * The concrete repository from the constructor is held by its operations interface type, and the
   * methods below rely only on that interface.
   */
  private val suspendingProtectedDevicePresentationOperations: SuspendingProtectedDevicePresentationOperations =
    suspendingProtectedDevicePresentationOperations

  override fun getDevicePresentation(request: DevicePresentationRequest) =
    resultToSingle { suspendingProtectedDevicePresentationOperations.getDevicePresentation(request) }

  override fun getDevicePresentations(locationIds: List<String>) =
    resultToSingle { suspendingProtectedDevicePresentationOperations.getDevicePresentations(locationIds) }

  override fun clearCache() {
    // do nothing
  }
}
