package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter

/**
 * Groups the scope, device id, capability id and restriction filters for a device list query; data
 * class equality compares all four.
 */
internal data class DeviceListFilter(
    val scopeFilter: ScopeFilter,
    val deviceIds: List<String>,
    val capabilityIds: List<String>,
    val restrictionFilter: RestrictionFilter,
)
