/*
 * Handles reads and writes of device links by passing each call straight to the settings plugin
 * service, keeping no state between calls. Reads return the raw JSON object, and writes first wrap
 * the caller's list in a request object.
 */
package com.bratelor.smartclient.restclient.internal.settings

import app.util2.UnitObject

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.settings.request.UpdateDeviceLinksRequest
import com.bratelor.smartclient.restclient.operation.settings.DeviceLinkOperations

import com.bratelor.smartclient.common.cache.CacheClearable

internal class SuspendingSettingsPluginRepository(
    private val settingsPluginService: SettingsPluginService
) :
    DeviceLinkOperations,
    CacheClearable {

    /**
     * Nothing is stored here, so clearing does nothing and can be called at any time.
     */
    override fun clearCache() {
        /* Not using cache */
    }

    override suspend fun getDeviceLinks(
        locationId: String,
        deviceId: String
    ): SmartClientResult<JsonObject> {
        return settingsPluginService.getDeviceLinks(locationId, deviceId)
    }

    override suspend fun updateDeviceLinks(
        locationId: String,
        deviceId: String,
        linkedDevices: List<Any>
    ): SmartClientResult<UnitObject> {
        // The list elements are typed Any and go into the request unchanged, so their wire shape
        // depends on the serializer.
        return settingsPluginService.updateDeviceLinks(
            locationId,
            deviceId,
            UpdateDeviceLinksRequest(linkedDevices)
        )
    }

}
