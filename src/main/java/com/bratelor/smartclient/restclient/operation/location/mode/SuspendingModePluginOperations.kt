package com.bratelor.smartclient.restclient.operation.location.mode

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult

/**
 *  A list of plugin operations associated with a [Mode].
 */
interface SuspendingModePluginOperations {
    /**
     * Get the details of a specific [Mode] for a given [locationId].
     *
     * A successful response returns a JSON object ready to consume by the calling plugin.
     *
     * @param locationId the specified id for a given [Location]
     * @param modeId the specified id for a mode associated with a [locationId]
     * @return the mode details in a [JsonObject]
     */
    suspend fun getMode(locationId: String, modeId: String): SmartClientResult<JsonObject>

    /**
     * Get all available [Mode]s for a given [Location] ([locationId]).
     *
     * A successful response returns a JSON object ready to consume by the calling plugin.
     *
     * @param locationId the specified id for a given [Location]
     * @return the modes details in a [JsonObject]
     */
    suspend fun getModes(locationId: String): SmartClientResult<JsonObject>
}
