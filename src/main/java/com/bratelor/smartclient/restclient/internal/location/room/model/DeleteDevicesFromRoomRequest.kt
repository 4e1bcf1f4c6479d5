package com.bratelor.smartclient.restclient.internal.location.room.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * data class representing delete Devices from the Room Request
 *
 */
data class DeleteDevicesFromRoomRequest(
  @field:SerializedName("devices") val deviceIds: List<String>,
) : Serializable {
  /**
   * Fixed serialVersionUID; changing it makes earlier serialized instances fail to deserialize.
   */
  companion object {
    private const val serialVersionUID = 1L
  }
}
