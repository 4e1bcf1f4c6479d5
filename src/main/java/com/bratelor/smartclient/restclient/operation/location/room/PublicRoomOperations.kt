package com.bratelor.smartclient.restclient.operation.location.room

import com.bratelor.smartclient.restclient.model.location.room.Room
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import io.reactivex.Completable
import io.reactivex.Single
import query.QueryRequest

/**
 * Operations that can be accessed on [Room]s related to a specific [Location].
 */
interface PublicRoomOperations {
    /**
     * Returns a [Completable] that adds the devices [deviceIds] to the [Room] [roomId].
     *
     * @param locationId the id of the [Location] this [Room] belongs to
     * @param roomId the id of the [Room]
     * @param deviceIds the ids of the devices to add
     */
    fun addDevicesToRoom(locationId: String, roomId: String, deviceIds: List<String>): Completable

    /**
     * Returns a [Single] that creates a [Room] for the given [Location] from the [roomRequest].
     *
     * @param locationId the id of the [Location] the new [Room] belongs to
     * @param roomRequest the [RoomRequest] containing the details of the [Room]
     */
    fun createRoom(locationId: String, roomRequest: RoomRequest): Single<Room>

    /**
     * Returns a [Completable] that removes the devices [deviceIds] from the [Room] [roomId].
     *
     * @param locationId the id of the [Location] this [Room] belongs to
     * @param roomId the id of the [Room]
     * @param deviceIds the ids of the devices to remove
     */
    fun deleteDevicesFromRoom(locationId: String, roomId: String, deviceIds: List<String>): Completable

    /**
     * Returns a [Completable] that deletes the [Room] [roomId] from the given [Location].
     *
     * @param locationId the id of the [Location] this [Room] belongs to
     * @param roomId the id of the [Room]
     */
    fun deleteRoom(locationId: String, roomId: String): Completable

    /**
     * Returns a [QueryRequest] that retrieves the specified [Room] for the given [Location].
     *
     * @param locationId the id of the [Location] this [Room] belongs to
     * @param roomId the [Room] specifying the room
     */
    fun getRoom(locationId: String, roomId: String): QueryRequest<Room>

    /**
     * Returns a [QueryRequest] that retrieves all [Room]s for the given [Location]
     * @param locationId the [Location] for which are the [Room]s are required
     */
    fun getRooms(locationId: String): QueryRequest<List<Room>>

    /**
     * Returns a [Single] that updates the [Room] [roomId] with the [roomRequest].
     *
     * @param locationId the id of the [Location] this [Room] belongs to
     * @param roomId the id of the [Room]
     * @param roomRequest the [RoomRequest] containing the new details of the [Room]
     */
    fun updateRoom(locationId: String, roomId: String, roomRequest: RoomRequest): Single<Room>
}
