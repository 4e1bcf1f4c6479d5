package com.bratelor.smartclient.manager.status.cache

/**
 * Entity class to store a single device's health data in a location in the cache table.
 */
data class DeviceHealthDataEntity(
    val locationId: String,
    val deviceId: String,
    val statusOrdinal: Int,
    val lastUpdatedDate: Long
)
