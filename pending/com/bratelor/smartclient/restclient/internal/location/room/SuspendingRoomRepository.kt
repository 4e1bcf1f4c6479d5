/*
 * Serves room operations by sending single-room reads and writes and device membership changes to
 * a SuspendingPublicRoomRepository, while listing rooms itself through ClientRoomService. The two
 * list methods give a service call to the CoreHooks extension getAllPagesForPagedResultResponse. A
 * success is then wrapped again as a List with its details kept, and a failure is returned as it
 * is. The class holds no state beyond its three constructor dependencies, and its calls need no
 * set order.
 */
package com.bratelor.smartclient.restclient.internal.location.room

import com.bratelor.smartclient.common.cache.CacheClearable

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.model.location.room.Room
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import com.bratelor.smartclient.restclient.operation.location.room.SuspendingPublicRoomOperations
import com.bratelor.smartclient.restclient.operation.location.room.SuspendingRoomOperations

import util.toRetrofitParameter

/**
 * Implements both the client and the public room operation interfaces, so one instance can be used
 * wherever either is expected.
 */
internal class SuspendingRoomRepository(
    private val clientRoomService: ClientRoomService,
    private val pageRequester: CoreHooks,
    private val publicRoomRepository: SuspendingPublicRoomRepository
) : CacheClearable, SuspendingRoomOperations, SuspendingPublicRoomOperations {
    /**
     * Each delegating method returns the public repository's result unchanged, failures included.
     */
    override suspend fun addDevicesToRoom(
        locationId: String,
        roomId: String,
        deviceIds: List<String>
    ): SmartClientResult<Unit> =
        publicRoomRepository.addDevicesToRoom(locationId, roomId, deviceIds)

    override fun clearCache() {
    }

    override suspend fun createRoom(locationId: String, roomRequest: RoomRequest): SmartClientResult<Room> =
        publicRoomRepository.createRoom(locationId, roomRequest)

    override suspend fun deleteDevicesFromRoom(
        locationId: String,
        roomId: String,
        deviceIds: List<String>
    ): SmartClientResult<Unit> = publicRoomRepository.deleteDevicesFromRoom(locationId, roomId, deviceIds)

    override suspend fun deleteRoom(locationId: String, roomId: String): SmartClientResult<Unit> =
        publicRoomRepository.deleteRoom(locationId, roomId)

    // All pages are fetched and the combined result is unwrapped into a plain list.
    override suspend fun getAllRooms(): SmartClientResult<List<Room>> =
        when (val result = pageRequester.getAllPagesForPagedResultResponse { clientRoomService.getAllRooms() }) {
            is SmartClientResult.Failure -> result
            is SmartClientResult.Success -> SmartClientResult.Success(result.value.toList(), result.details)
        }

    override suspend fun getRoom(locationId: String, roomId: String): SmartClientResult<Room> =
        publicRoomRepository.getRoom(locationId, roomId)

    /**
     * Pages and unwraps the same way as getAllRooms, but asks only for the rooms of the given
     * location.
     */
    override suspend fun getRooms(locationId: String): SmartClientResult<List<Room>> =
        when (val result = pageRequester.getAllPagesForPagedResultResponse {
            // The location id goes through toRetrofitParameter before it is handed to the service.
            clientRoomService.getRooms(locationId.toRetrofitParameter())
        }) {
            is SmartClientResult.Failure -> result
            is SmartClientResult.Success -> SmartClientResult.Success(result.value.toList(), result.details)
        }

    override suspend fun updateRoom(locationId: String, roomId: String, roomRequest: RoomRequest): SmartClientResult<Room> =
        publicRoomRepository.updateRoom(locationId, roomId, roomRequest)
}
