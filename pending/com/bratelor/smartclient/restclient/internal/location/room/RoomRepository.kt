/*
 * Exposes room listing as a QueryRequest built on the suspending repository, and delegates every
 * other public room operation to publicRoomRepository. The caches filled here belong to
 * publicRoomRepository, not to this class.
 */
package com.bratelor.smartclient.restclient.internal.location.room

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.location.room.Room
import com.bratelor.smartclient.restclient.operation.location.room.PublicRoomOperations
import com.bratelor.smartclient.restclient.operation.location.room.RoomOperations
import com.bratelor.smartclient.restclient.rx.util.SingleUtil
import query.QueryRequest

internal class RoomRepository(
    private val suspendingRoomRepository: SuspendingRoomRepository,
    private val publicRoomRepository: PublicRoomRepository
) : CacheClearable, RoomOperations, PublicRoomOperations by publicRoomRepository {

    override fun getRooms(locationId: String): QueryRequest<List<Room>> {
        // The cache entry for locationId is read when getRooms is called, so it holds whatever an
        // earlier successful listing stored there.
        return SingleUtil.toQueryRequest(
            resultToSingle { suspendingRoomRepository.getRooms(locationId) }
                .doOnSuccess { rooms ->
                    publicRoomRepository.run {
                        roomsInLocationCache[locationId] = rooms.toList()
                        rooms.forEach { roomCache[it.roomId] = it }
                    }
                },
            publicRoomRepository.roomsInLocationCache[locationId]
        )
    }

    /**
     * Nothing is cleared here because the room caches live in publicRoomRepository.
     */
    override fun clearCache() = Unit
}
