package com.bratelor.smartclient.restclient.operation.location.room

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import io.reactivex.Single

/**
 * A wrapper for [RoomPluginOperations] that can be lazily constructed and invoked.
 */
open class RoomPluginOperations_LazyWrappable(
    private val provider: () -> RoomPluginOperations
) : RoomPluginOperations {
    /**
     * The first call to createRoom, getRoom or getRooms invokes the provider. Access is
     * synchronized, so concurrent callers get one shared instance, and later calls reuse it.
     */
    private val providerValue: RoomPluginOperations by lazy {
        provider.invoke()
    }

    override fun createRoom(locationId: String, roomRequest: RoomRequest): Single<JsonObject> {
        return providerValue.createRoom(locationId, roomRequest)
    }

    override fun getRoom(locationId: String, roomId: String): Single<JsonObject> {
        return providerValue.getRoom(locationId, roomId)
    }

    override fun getRooms(locationId: String): Single<JsonArray> {
        return providerValue.getRooms(locationId)
    }
}

/**
 * Extension to a provider function to generate a lazy [RoomPluginOperations] implementation.
 *
 * Uses the provider's result to create a [RoomPluginOperations] instance
 */
public fun (() -> RoomPluginOperations).lazy(): RoomPluginOperations {
    // The provider is stored, not called, until a method is used.
    return RoomPluginOperations_LazyWrappable(this)
}
