/*
 * Serves room reads and writes for a location by calling the suspending repository through Rx
 * wrappers and keeping two in-memory caches in step with the results. roomCache maps a room id to
 * its latest Room, and roomsInLocationCache maps a location id to the last fetched room list.
 * Successful fetches, creates and updates write to the caches. Successful deletes, and forbidden
 * or not-found errors on getRoom or deleteRoom, remove the room from both. clearCache empties both
 * maps.
 */
package com.bratelor.smartclient.restclient.internal.location.room

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.location.room.Room
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import com.bratelor.smartclient.restclient.operation.location.room.PublicRoomOperations
import com.bratelor.smartclient.restclient.rx.util.isForbiddenOrNotFound
import com.bratelor.smartclient.restclient.rx.util.wrapValue
import hf.b_2
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

internal class PublicRoomRepository(
        private val suspendingPublicRoomRepository: SuspendingPublicRoomRepository
) : PublicRoomOperations, CacheClearable {

    val roomCache: ConcurrentHashMap<String, Room> = ConcurrentHashMap()
    val roomsInLocationCache: ConcurrentHashMap<String, List<Room>> = ConcurrentHashMap()

    /**
     * The cache lookup passed to wrapValue is evaluated when getRoom is called, so it is the entry
     * present before this request runs, or null if there is none.
     */
    override fun getRoom(locationId: String, roomId: String): b_2<Room> {
        return resultToSingle { suspendingPublicRoomRepository.getRoom(locationId, roomId) }
                .doOnSuccess { room -> updateRoomCaches(room) }
                .doOnError { throwable -> removeFromRoomCachesIfMissingOnServer(roomId, throwable) }
                .wrapValue(roomCache[roomId])
    }

    /**
     * On success, stores a copy of the fetched list under the location and also stores each room
     * by id. The wrapValue argument is read at call time, before that store happens.
     */
    override fun getRooms(locationId: String): b_2<List<Room>> {
        return resultToSingle { suspendingPublicRoomRepository.getRooms(locationId) }
                .doOnSuccess { rooms ->
                    roomsInLocationCache[locationId] = rooms.toMutableList()
                    rooms.forEach { room ->
                        roomCache[room.roomId] = room
                    }
                }
                .wrapValue(roomsInLocationCache[locationId])
    }

    /**
     * Only roomCache gets the new room, so any cached list for the location keeps its old content
     * until the next getRooms.
     */
    override fun createRoom(locationId: String, roomRequest: RoomRequest): Single<Room> {
        return resultToSingle { suspendingPublicRoomRepository.createRoom(locationId, roomRequest) }
                .doOnSuccess { room -> roomCache[room.roomId] = room }
    }

    override fun updateRoom(
            locationId: String,
            roomId: String,
            roomRequest: RoomRequest
    ): Single<Room> {
        return resultToSingle { suspendingPublicRoomRepository.updateRoom(locationId, roomId, roomRequest) }
                .doOnSuccess { room -> updateRoomCaches(room) }
    }

    /**
     * The error path also clears the room when the server answers forbidden or not found, so the
     * room leaves the caches even though the delete failed.
     */
    override fun deleteRoom(locationId: String, roomId: String): Completable {
        return resultToCompletable { suspendingPublicRoomRepository.deleteRoom(locationId, roomId) }
                .doOnComplete { removeFromRoomCaches(roomId) }
                .doOnError { throwable -> removeFromRoomCachesIfMissingOnServer(roomId, throwable) }
    }

    /**
     * Device membership calls leave both caches untouched.
     */
    override fun addDevicesToRoom(
            locationId: String,
            roomId: String,
            deviceIds: List<String>
    ): Completable {
        return resultToCompletable { suspendingPublicRoomRepository.addDevicesToRoom(locationId, roomId, deviceIds) }
    }

    override fun deleteDevicesFromRoom(
            locationId: String,
            roomId: String,
            deviceIds: List<String>
    ): Completable {
        return resultToCompletable { suspendingPublicRoomRepository.deleteDevicesFromRoom(locationId, roomId, deviceIds) }
    }

    override fun clearCache() {
        roomCache.clear()
        roomsInLocationCache.clear()
    }

    private fun updateRoomCaches(room: Room) {
        roomCache[room.roomId] = room
    }

    private fun removeFromRoomCaches(roomId: String) {
        roomCache.remove(roomId)
        // ConcurrentHashMap iteration is weakly consistent, so replacing values for existing keys
        // during the loop is allowed. For example, a location holding rooms r1 and r2 ends with
        // [r1] when r2 is removed, and locations without r2 get an equal new list.
        for ((locationId, rooms) in roomsInLocationCache) {
            roomsInLocationCache[locationId] = rooms.filter { it.roomId != roomId }
        }
    }

    /**
     * Any other error leaves the cached entries in place.
     */
    private fun removeFromRoomCachesIfMissingOnServer(roomId: String, throwable: Throwable) {
        if (throwable.isForbiddenOrNotFound()) removeFromRoomCaches(roomId)
    }
}
