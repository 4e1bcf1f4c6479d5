package com.bratelor.smartclient.manager.status.cache

/**
 * Entity class used to track which locations have the data cache table entries for.
 */
data class DeviceHealthDataLocationCacheEntity(
    val locationId: String
)
