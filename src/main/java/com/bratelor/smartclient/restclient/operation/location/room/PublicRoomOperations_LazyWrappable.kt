/*
 * Delays building a PublicRoomOperations until a room operation is first called. The wrapper keeps
 * only the provider function, resolves it once through a Kotlin lazy delegate, and passes each
 * call with the same arguments to that single instance. The lazy extension below is how a provider
 * becomes such a wrapper.
 */
package com.bratelor.smartclient.restclient.operation.location.room

import com.bratelor.smartclient.restclient.model.location.room.Room
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import io.reactivex.Completable
import io.reactivex.Single
import query.QueryRequest

/**
 * A wrapper for [PublicRoomOperations] that can be lazily constructed and invoked.
 */
open class PublicRoomOperations_LazyWrappable(
    private val provider: () -> PublicRoomOperations
) : PublicRoomOperations {
    /**
     * The default lazy is synchronized, so the provider runs at most once even if threads race on
     * the first call; if the provider throws, nothing is cached and the next call tries again.
     */
    private val providerValue: PublicRoomOperations by lazy {
        provider.invoke()
    }

    /**
     * Whichever method is called first triggers the provider, and every later call reuses the
     * cached instance.
     */
    override fun addDevicesToRoom(locationId: String, roomId: String, deviceIds: List<String>): Completable {
        return providerValue.addDevicesToRoom(locationId, roomId, deviceIds)
    }

    override fun createRoom(locationId: String, roomRequest: RoomRequest): Single<Room> {
        return providerValue.createRoom(locationId, roomRequest)
    }

    override fun deleteDevicesFromRoom(locationId: String, roomId: String, deviceIds: List<String>): Completable {
        return providerValue.deleteDevicesFromRoom(locationId, roomId, deviceIds)
    }

    override fun deleteRoom(locationId: String, roomId: String): Completable {
        return providerValue.deleteRoom(locationId, roomId)
    }

    override fun getRoom(locationId: String, roomId: String): QueryRequest<Room> {
        return providerValue.getRoom(locationId, roomId)
    }

    override fun getRooms(locationId: String): QueryRequest<List<Room>> {
        return providerValue.getRooms(locationId)
    }

    override fun updateRoom(locationId: String, roomId: String, roomRequest: RoomRequest): Single<Room> {
        return providerValue.updateRoom(locationId, roomId, roomRequest)
    }
}

/**
 * Extension to a provider function to generate a lazy [PublicRoomOperations] implementation.
 *
 * Uses the provider's result to create a [PublicRoomOperations] instance
 */
public fun (() -> PublicRoomOperations).lazy(): PublicRoomOperations {
    // Only stores the provider, which runs on the first forwarded call.
    return PublicRoomOperations_LazyWrappable(this)
}
