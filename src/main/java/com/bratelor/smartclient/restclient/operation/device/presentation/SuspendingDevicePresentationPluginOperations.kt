/*
 * Coroutine counterpart of the raw JSON presentation fetches: each call suspends and wraps its
 * possibly null Gson result in a SmartClientResult, and location ids default to an empty list.
 */
package com.bratelor.smartclient.restclient.operation.device.presentation

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest

interface SuspendingDevicePresentationPluginOperations {
    suspend fun getDevicePresentation(request: DevicePresentationRequest): SmartClientResult<JsonObject?>
    suspend fun getDevicePresentations(locationIds: List<String> = emptyList()): SmartClientResult<JsonArray?>
}
