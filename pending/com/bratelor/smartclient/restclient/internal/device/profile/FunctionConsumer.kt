/*
 * Adapts a Kotlin function to an RxJava Consumer. The kind, fixed at construction, chooses how
 * each emitted value reaches that function.
 */
package com.bratelor.smartclient.restclient.internal.device.profile

import com.bratelor.smartclient.restclient.internal.location.room.PublicRoomRepository
import com.bratelor.smartclient.restclient.internal.location.room.RoomRepository
import io.reactivex.functions.Consumer

public class FunctionConsumer(
    public val kind: Int,
    public val function: (Any?) -> Unit
) : Consumer<Any?> {

    // Kinds 3 to 9 go through the room repositories' handlers; all others invoke the function directly.
    override fun accept(t: Any?) {
        // Kinds 3 through 8 use PublicRoomRepository handlers and kind 9 uses RoomRepository. Each
        // handler receives the function and the emitted value, and what it does with them is up to
        // that handler.
        when (kind) {
            7 -> PublicRoomRepository.acceptRoomLookup(
                function,
                t
            )
            6 -> PublicRoomRepository.acceptCreateRoom(
                function,
                t
            )
            4 -> PublicRoomRepository.acceptUpdateRoom(
                function,
                t
            )
            5 -> PublicRoomRepository.acceptDeleteRoom(
                function,
                t
            )
            3 -> PublicRoomRepository.acceptGetRooms(
                function,
                t
            )
            8 -> PublicRoomRepository.acceptRoomFetch(
                function,
                t
            )
            9 -> RoomRepository.invokeGetRoomsCallback(
                function,
                t
            )
            else -> function(t)
        }
    }
}
