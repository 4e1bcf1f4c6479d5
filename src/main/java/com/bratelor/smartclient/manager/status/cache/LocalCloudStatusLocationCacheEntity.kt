package com.bratelor.smartclient.manager.status.cache

/**
 * Database entity for Location Cache
 */
data class LocalCloudStatusLocationCacheEntity(
    val locationId: String,
)
