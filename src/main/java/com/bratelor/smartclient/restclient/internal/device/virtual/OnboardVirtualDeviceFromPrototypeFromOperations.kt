/*
 * Forwards a prototype-based onboarding request unchanged to onboardVirtualDeviceFromPrototype on
 * the operations interface and returns whatever that call returns.
 */
package com.bratelor.smartclient.restclient.internal.device.virtual

import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.operation.device.virtual.SuspendingVirtualDevicePluginOperations

private suspend fun SuspendingVirtualDevicePluginOperations.onboardVirtualDeviceFromPrototypeFromOperations(
    request: OnboardVirtualDeviceFromPrototypeRequest
) = onboardVirtualDeviceFromPrototype(request)
