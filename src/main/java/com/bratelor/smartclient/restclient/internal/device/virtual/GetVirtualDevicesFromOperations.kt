/*
 * Forwards a scope filter unchanged to the operations interface's getVirtualDevices, unlike the
 * service variant, which first reduces it to a location ID.
 */
package com.bratelor.smartclient.restclient.internal.device.virtual

import com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter
import com.bratelor.smartclient.restclient.operation.device.virtual.SuspendingVirtualDevicePluginOperations

private suspend fun SuspendingVirtualDevicePluginOperations.getVirtualDevicesFromOperations(
    scopeFilter: VirtualDeviceScopeFilter
) = getVirtualDevices(scopeFilter)
