/*
 * Exposes suspending room operations for a location by forwarding calls to two injected services.
 * createRoom and getRoom convert their ids with toNonBlankValue and call roomPluginService
 * directly. getRooms instead hands a request lambda to pageRequester, which gathers the paged
 * results from clientRoomPluginService before they are reshaped into one array.
 */
package com.bratelor.smartclient.restclient.internal.location.room

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.samsung.context.sdk.samsunganalytics.internal.sender.b_2
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.PageRequester
import com.bratelor.smartclient.restclient.internal.core.getAllPagesForPagedResultResponse
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import com.bratelor.smartclient.restclient.operation.location.room.SuspendingRoomPluginOperations
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue

internal class SuspendingRoomPluginRepository(
    private val roomPluginService: RoomPluginService,
    private val clientRoomPluginService: ClientRoomPluginService,
    private val pageRequester: PageRequester,
) : SuspendingRoomPluginOperations,
    CacheClearable {
    override suspend fun createRoom(
        locationId: String,
        roomRequest: RoomRequest,
    ): SmartClientResult<JsonObject> {
        // Only the location id is converted here; roomRequest reaches the service as given.
        val nonBlankLocationId = locationId.toNonBlankValue()
        return roomPluginService.createRoom(nonBlankLocationId, roomRequest)
    }

    override suspend fun getRoom(
        locationId: String,
        roomId: String,
    ): SmartClientResult<JsonObject> {
        val nonBlankLocationId = locationId.toNonBlankValue()
        val nonBlankRoomId = roomId.toNonBlankValue()
        return roomPluginService.getRoom(nonBlankLocationId, nonBlankRoomId)
    }

    override suspend fun getRooms(locationId: String): SmartClientResult<JsonArray> {
        // The location id is converted inside the lambda, so this happens only when pageRequester
        // runs it, not before the call as in createRoom and getRoom.
        return pageRequester.getAllPagesForPagedResultResponse(
            requestDispatcher = {
                clientRoomPluginService.getRooms(locationId = locationId.toNonBlankValue())
            },
            mappedClass = JsonElementWrapper::class.java,
        ).map {
            // Each result is read as a JsonElementWrapper, and its list field carries the items
            // forward.
            it.list
        }.map {
            // Turns the collected page items into a single gson value.
            b_2.g0(it)
        }
    }

    /**
     * No fields here hold cached data, so there is nothing to clear.
     */
    override fun clearCache() {
    }
}
