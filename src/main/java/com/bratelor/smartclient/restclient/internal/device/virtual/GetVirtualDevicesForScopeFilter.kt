/*
 * Maps a scope filter onto the service's location argument for getVirtualDevices: All passes null
 * and Location passes its locationId.
 */
package com.bratelor.smartclient.restclient.internal.device.virtual

import com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter

private suspend fun VirtualDeviceClientPluginService.getVirtualDevicesForScopeFilter(
    scopeFilter: VirtualDeviceScopeFilter
) = getVirtualDevices(
    when (scopeFilter) {
        is VirtualDeviceScopeFilter.All -> null
        is VirtualDeviceScopeFilter.Location -> scopeFilter.locationId
    }
)
