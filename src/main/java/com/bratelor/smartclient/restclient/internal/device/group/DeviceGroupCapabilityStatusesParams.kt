/*
 * Holds the four filters for one device group capability status lookup, matching the status API's
 * query parameters.
 */
package com.bratelor.smartclient.restclient.internal.device.group

import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType

internal data class DeviceGroupCapabilityStatusesParams(
    val locationIds: List<String>,
    val capabilities: List<String>,
    val groupTypes: List<DeviceGroupType>,
    val includeData: Boolean
)
