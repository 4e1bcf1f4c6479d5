package com.bratelor.smartclient.restclient.operation.location.room

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest

/**
 *  A list of plugin suspending operations externally accessible on [Room]s related to a specific [Location].
 */
interface SuspendingRoomPluginOperations {

    /**
     * Returns a [JsonObject] that creates the specified [Room] for the given [Location] ([locationId]).
     *
     * A successful response returns a JSON object ready to consume by the calling plugin.
     *
     * @param locationId the id of the [Location] this [Room] belongs to
     * @param roomRequest the [RoomRequest] containing the details of the [Room]
     */
    suspend fun createRoom(
        locationId: String,
        roomRequest: RoomRequest
    ): SmartClientResult<JsonObject>

    /**
     * Returns a [JsonObject] that retrieves the specified [Room] for the given [Location] ([locationId]).
     *
     * A successful response returns a JSON object ready to consume by the calling plugin.
     *
     * @param locationId the id of the [Location] this [Room] belongs to
     * @param roomId the id of the [Room]
     */
    suspend fun getRoom(
        locationId: String,
        roomId: String
    ): SmartClientResult<JsonObject>

    /**
     * Returns a [JsonArray] - a list of all rooms for a location.
     *
     * A successful response returns a JSON array ready to consume by the calling plugin.
     *
     * @param locationId the id of the [Location] this request pertains to
     */
    suspend fun getRooms(locationId: String): SmartClientResult<JsonArray>
}
