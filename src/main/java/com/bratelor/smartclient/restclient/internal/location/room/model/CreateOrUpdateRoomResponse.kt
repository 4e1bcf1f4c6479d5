/*
 * Holds the room the server returns after a room is created or updated. Gson fills each field from
 * the JSON key named in its annotation, the created and lastModified timestamps are typed as Joda
 * DateTime, and only backgroundImage may be null.
 */
package com.bratelor.smartclient.restclient.internal.location.room.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

/**
 * data class representing create or update Room Response
 *
 */
data class CreateOrUpdateRoomResponse(
  @field:SerializedName("locationId") val locationId: String,
  @field:SerializedName("roomId") val roomId: String,
  @field:SerializedName("name") val name: String,
  @field:SerializedName("backgroundImage") val backgroundImage: String?,
  @field:SerializedName("created") val createdDate: DateTime,
  @field:SerializedName("lastModified") val lastUpdatedDate: DateTime,
) : Serializable {
  companion object {
    private const val serialVersionUID = 1L
  }
}
