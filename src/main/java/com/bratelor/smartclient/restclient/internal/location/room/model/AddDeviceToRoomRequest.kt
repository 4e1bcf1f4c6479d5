package com.bratelor.smartclient.restclient.internal.location.room.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * data class representing a single device entry of an add devices to Room Request
 *
 */
data class AddDeviceToRoomRequest(
  @field:SerializedName("deviceId") val deviceId: String,
) : Serializable {
  /**
   * Fixed serialVersionUID keeps previously serialized instances readable while the fields stay
   * compatible.
   */
  companion object {
    private const val serialVersionUID = 1L
  }
}
