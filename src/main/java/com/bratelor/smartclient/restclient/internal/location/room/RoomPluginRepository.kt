/*
 * Adapter that exposes the room plugin operations as RxJava Single values on top of the suspending
 * implementation. Each method passes its arguments through unchanged and adds no checks of its
 * own. Behaviour on blank ids or failed calls therefore comes from the suspending call and from
 * resultToSingle.
 */
package com.bratelor.smartclient.restclient.internal.location.room

import com.bratelor.smartclient.common.cache.CacheClearable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import com.bratelor.smartclient.restclient.operation.location.room.RoomPluginOperations
import com.bratelor.smartclient.restclient.operation.location.room.SuspendingRoomPluginOperations
import io.reactivex.Single

/**
 * Wraps the suspending plugin calls as Single through resultToSingle. It holds no state, so there is
 * no cache to clear.
 */
internal class RoomPluginRepository(
    private val suspendingRoomPluginOperations: SuspendingRoomPluginOperations
) : CacheClearable, RoomPluginOperations {
    override fun clearCache() {
        // nothing to do.
    }

    /**
     * Lists come back as a JsonArray, and single or newly created rooms come back as a JsonObject,
     * untyped like the plugin services.
     */
    override fun getRooms(locationId: String): Single<JsonArray> = resultToSingle {
        suspendingRoomPluginOperations.getRooms(locationId)
    }

    override fun createRoom(
        locationId: String,
        roomRequest: RoomRequest
    ): Single<JsonObject> = resultToSingle {
        suspendingRoomPluginOperations.createRoom(locationId, roomRequest)
    }

    override fun getRoom(locationId: String, roomId: String): Single<JsonObject> =
        resultToSingle {
            suspendingRoomPluginOperations.getRoom(locationId, roomId)
        }
}
