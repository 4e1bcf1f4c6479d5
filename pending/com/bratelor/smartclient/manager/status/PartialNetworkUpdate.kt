package com.bratelor.smartclient.manager.status

/**
 * A NetworkStatusUpdate naming one device, by id, within a location.
 */
data class PartialNetworkUpdate(
    val locationId: String,
    val deviceId: String
) : NetworkStatusUpdate()
