/*
 * Fetches device presentations as raw Gson JSON through RxJava: one object for a single request,
 * or an array for the given location ids, either of which may be null.
 */
package com.bratelor.smartclient.restclient.operation.device.presentation

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest

import io.reactivex.Single

interface DevicePresentationPluginOperations {
    fun getDevicePresentation(request: DevicePresentationRequest): Single<JsonObject?>
    fun getDevicePresentations(locationIds: List<String> = emptyList()): Single<JsonArray?>
}
