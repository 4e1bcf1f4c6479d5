/*
 * Models a room filter choice as one of three fixed options or as a specific room picked by its
 * ID.
 */
package com.bratelor.smartclient.restclient.model.settings

import java.io.Serializable

sealed class RoomOption : Serializable {
    object PersonalDevices : RoomOption()
    object AllDevices : RoomOption()
    data class Room(val roomId: String) : RoomOption()
    object Unassigned : RoomOption()
}
