package com.bratelor.smartclient.restclient.operation.location.room

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.location.room.Room

/**
 * Operations that can be accessed on [Room]s related to a specific [Location].
 */
interface SuspendingRoomOperations : SuspendingPublicRoomOperations {
    /**
     * Retrieves a list of [Room]s from all of the [Location]s.
     */
    suspend fun getAllRooms(): SmartClientResult<List<Room>>
}
