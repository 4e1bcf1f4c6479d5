/*
 * A StatusUpdate carrying a list of device health data for one location.
 */
package com.bratelor.smartclient.manager.status

import com.bratelor.smartclient.restclient.model.device.DeviceHealthData

data class AllStatusUpdate(
    val locationId: String,
    val deviceHealthDataList: List<DeviceHealthData>,
) : StatusUpdate()
