package com.bratelor.smartclient.manager.status.cache

/**
 * Database entity for storing the local cloud status of a device attribute
 */
data class LocalCloudStatusEntity(
    val locationId: String,
    val deviceId: String,
    val componentId: String,
    val capabilityId: String,
    val attributeName: String,
    val label: String,
    val isActive: Boolean,
    val iconUrl: String,
    val command: String,
    val commandIconUrl: String,
    val typeOrdinal: Int,
)
