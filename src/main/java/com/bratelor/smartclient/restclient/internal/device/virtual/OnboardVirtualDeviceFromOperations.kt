/*
 * Forwards an onboarding request as is to
 * SuspendingVirtualDevicePluginOperations.onboardVirtualDevice and returns that call's result
 * without conversion.
 */
package com.bratelor.smartclient.restclient.internal.device.virtual

import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.operation.device.virtual.SuspendingVirtualDevicePluginOperations

private suspend fun SuspendingVirtualDevicePluginOperations.onboardVirtualDeviceFromOperations(
    request: OnboardVirtualDeviceRequest
) = onboardVirtualDevice(request)
