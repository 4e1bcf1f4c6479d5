package com.bratelor.smartclient.restclient.operation.location.room

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.location.room.Room
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import app.util2.UnitObject

/**
 * Operations that can be accessed on [Room]s related to a specific [Location].
 */
interface SuspendingPublicRoomOperations {
    /**
     * Creates a new [Room] on the [Location] specified by [locationId] with the given [Room] [RoomRequest].
     */
    suspend fun createRoom(
        locationId: String,
        roomRequest: RoomRequest
    ): SmartClientResult<Room>

    /**
     * Returns a single [Room] associated to the [Location] provided by [locationId].
     */
    suspend fun getRoom(
        locationId: String,
        roomId: String
    ): SmartClientResult<Room>

    /**
     * Returns a list of [Room] associated to the [Location] provided by [locationId].
     */
    suspend fun getRooms(locationId: String): SmartClientResult<List<Room>>

    /**
     * Provides support for deleting a single [Room] by its [roomId] from the selected [Location] provided
     * by [locationId].
     */
    suspend fun deleteRoom(
        locationId: String,
        roomId: String
    ): SmartClientResult<UnitObject>

    /**
     * Adds a list of devices, specified by their [deviceIds], to the provided [Room] [roomId].
     */
    suspend fun addDevicesToRoom(
        locationId: String,
        roomId: String,
        deviceIds: List<String>
    ): SmartClientResult<UnitObject>

    /**
     * Updates the [Room] [roomId] with the given [roomRequest].
     */
    suspend fun updateRoom(
        locationId: String,
        roomId: String,
        roomRequest: RoomRequest,
    ): SmartClientResult<Room>

    /**
     * Provides support to delete a list of devices, specified by their [deviceIds], from the provided
     * [Room] [roomId].
     */
    suspend fun deleteDevicesFromRoom(
        locationId: String,
        roomId: String,
        deviceIds: List<String>
    ): SmartClientResult<UnitObject>
}
