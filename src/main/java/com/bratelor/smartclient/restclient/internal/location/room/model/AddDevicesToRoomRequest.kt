package com.bratelor.smartclient.restclient.internal.location.room.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * data class representing add devices to Room Request
 *
 */
data class AddDevicesToRoomRequest(
  @field:SerializedName("items") val devices: List<AddDeviceToRoomRequest>,
) : Serializable {
  /**
   * Pinned serialVersionUID; changing it breaks reading previously serialized instances.
   */
  companion object {
    private const val serialVersionUID = 1L
  }
}
