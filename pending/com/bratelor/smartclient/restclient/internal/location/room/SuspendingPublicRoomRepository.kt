/*
 * Performs the public room operations as suspending calls on PublicRoomService and returns each
 * outcome as a SmartClientResult, with every id turned into a path segment first. Create and
 * update take two steps: the write runs first, and getRoom fetches the stored room only when the
 * write succeeds. Callers therefore get either a full Room or the first failure. No state is kept
 * between calls.
 */
package com.bratelor.smartclient.restclient.internal.location.room

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.internal.location.room.model.AddDeviceToRoomRequest
import com.bratelor.smartclient.restclient.internal.location.room.model.AddDevicesToRoomRequest
import com.bratelor.smartclient.restclient.internal.location.room.model.DeleteDevicesFromRoomRequest
import com.bratelor.smartclient.restclient.model.location.room.Room
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import com.bratelor.smartclient.restclient.operation.location.room.SuspendingPublicRoomOperations
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue as toPathSegment

internal class SuspendingPublicRoomRepository(
    private val roomService: PublicRoomService,
    private val pageRequester: CoreHooks
) : CacheClearable, SuspendingPublicRoomOperations {

    override suspend fun getRoom(locationId: String, roomId: String): SmartClientResult<Room> =
        roomService.getRoom(locationId.toPathSegment(), roomId.toPathSegment())

    /**
     * The listing call and pageRequester go to getAllPagesForPagedResultResponse, and map then
     * keeps only the items of the combined result.
     */
    override suspend fun getRooms(locationId: String): SmartClientResult<List<Room>> =
        pageRequester.getAllPagesForPagedResultResponse {
            roomService.getRooms(locationId.toPathSegment())
        }.map { it.items }

    /**
     * If the follow-up getRoom fails, that failure is returned even though the room was already
     * created on the server.
     */
    override suspend fun createRoom(locationId: String, roomRequest: RoomRequest): SmartClientResult<Room> {
        // The create response only carries the id, so the full room is fetched afterwards
        return when (val result = roomService.createRoom(locationId.toPathSegment(), roomRequest)) {
            is SmartClientResult.Failure -> result
            is SmartClientResult.Success -> getRoom(locationId, result.value.roomId)
        }
    }

    /**
     * The update response body is ignored and the room is re-read with the caller's roomId. One
     * update therefore costs two requests, and a failed read hides a successful update.
     */
    override suspend fun updateRoom(locationId: String, roomId: String, roomRequest: RoomRequest): SmartClientResult<Room> =
        when (val result = roomService.updateRoom(locationId.toPathSegment(), roomId.toPathSegment(), roomRequest)) {
            is SmartClientResult.Failure -> result
            is SmartClientResult.Success -> getRoom(locationId, roomId)
        }

    override suspend fun deleteRoom(locationId: String, roomId: String): SmartClientResult<Unit> =
        roomService.deleteRoom(locationId.toPathSegment(), roomId.toPathSegment())

    /**
     * Each id is wrapped in its own AddDeviceToRoomRequest, so ["a", "b"] becomes a body with two
     * entries; an empty list is still sent.
     */
    override suspend fun addDevicesToRoom(locationId: String, roomId: String, deviceIds: List<String>):
            SmartClientResult<Unit> =
        roomService.addDevicesToRoom(
            locationId.toPathSegment(),
            roomId.toPathSegment(),
            AddDevicesToRoomRequest(deviceIds.map(::AddDeviceToRoomRequest))
        )

    /**
     * Unlike adding, the raw id list goes into the request body without per-id wrapping.
     */
    override suspend fun deleteDevicesFromRoom(locationId: String, roomId: String, deviceIds: List<String>):
            SmartClientResult<Unit> =
        roomService.deleteDevicesFromRoom(
            locationId.toPathSegment(),
            roomId.toPathSegment(),
            DeleteDevicesFromRoomRequest(deviceIds)
        )

    /**
     * No cache is held, so there is nothing to clear.
     */
    override fun clearCache() = Unit
}
