/*
 * Declares the query for a location's devices, filtered by a configured flag and returned as a
 * QueryRequest.
 */
package com.bratelor.smartclient.restclient.operation.device.legacy

import query.QueryRequest

interface ProtectedLegacyDeviceOperations {
    fun getConfiguredDevices(locationId: String, configured: Boolean): QueryRequest<List<com.bratelor.smartclient.restclient.model.device.legacy.Device>>
}
