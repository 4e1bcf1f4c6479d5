package com.bratelor.smartclient.restclient.operation.location.room

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import io.reactivex.Single

/**
 *  A list of plugin operations externally accessible on [Room]s related to a specific [Location].
 */
interface RoomPluginOperations {

    /**
     * Returns a [Single] that creates the specified [Room] for the given [Location] ([locationId]).
     *
     * A successful response returns a JSON object ready to consume by the calling plugin.
     *
     * @param locationId the id of the [Location] this [Room] belongs to
     * @param roomRequest the [RoomRequest] containing the details of the [Room]
     */
    fun createRoom(locationId: String, roomRequest: RoomRequest): Single<JsonObject>

    /**
     * Returns a [Single] that retrieves the specified [Room] for the given [Location].
     *
     * A successful response returns a JSON object ready to consume by the calling plugin.
     *
     * @param locationId the id of the [Location] this [Room] belongs to
     * @param roomId the id of the [Room]
     */
    fun getRoom(locationId: String, roomId: String): Single<JsonObject>

    /**
     * Returns a [Single] to fetch the list of all rooms for a location.
     *
     * A successful response returns a JSON array ready to consume by the calling plugin.
     *
     * @param locationId the id of the [Location] this request pertains to
     */
    fun getRooms(locationId: String): Single<JsonArray>
}
