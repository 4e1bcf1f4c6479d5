package com.bratelor.smartclient.manager.status

import com.bratelor.smartclient.restclient.model.device.DeviceHealthData

/**
 * A StatusUpdate carrying one device's health data for a location, constructible only inside this
 * module.
 */
data class SingleStatusUpdate internal constructor(
    val locationId: String,
    val deviceHealthData: DeviceHealthData,
) : StatusUpdate()
