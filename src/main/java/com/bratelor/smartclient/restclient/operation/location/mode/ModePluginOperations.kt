package com.bratelor.smartclient.restclient.operation.location.mode

import com.google.gson.JsonObject
import io.reactivex.Single

/**
 *  A list of plugin operations associated with a [Mode].
 */
interface ModePluginOperations {
    /**
     * Get the details of a specific [Mode] for a given [locationId].
     *
     * A successful response returns a JSON object ready to consume by the calling plugin.
     *
     * @param locationId the specified id for a given [Location]
     * @param modeId the specified id for a mode associated with a [locationId]
     * @return a [Single] that returns the mode details in a [JsonObject]
     */
    fun getMode(locationId: String, modeId: String): Single<JsonObject>

    /**
     * Get all available [Mode]s for a given [Location] ([locationId]).
     *
     * A successful response returns a JSON object ready to consume by the calling plugin.
     *
     * @param locationId the specified id for a given [Location]
     * @return a [Single] that returns the modes details in a [JsonObject]
     */
    fun getModes(locationId: String): Single<JsonObject>
}
