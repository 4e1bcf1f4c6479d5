package com.bratelor.smartclient.restclient.operation.location.room

/**
 * A wrapper for [RoomOperations] that can be lazily constructed and invoked.
 */
open class RoomOperations_LazyWrappable(
    private val provider: () -> RoomOperations
) : PublicRoomOperations_LazyWrappable(provider), RoomOperations {
    private val providerValue: RoomOperations by lazy {
        provider.invoke()
    }
}

/**
 * Extension to a provider function to generate a lazy [RoomOperations] implementation.
 *
 * Uses the provider's result to create a [RoomOperations] instance
 */
public fun (() -> RoomOperations).lazy(): RoomOperations {
    // Construction does not call the provider. The inherited members call it on their first use.
    return RoomOperations_LazyWrappable(this)
}
