/*
 * Gson-mapped, Java-serializable summary of a room for blinds, where SerializedName ties each
 * property to its JSON key. The non-null lists devices and detailView each carry a Default entry
 * holding an empty JSON array.
 */
package com.bratelor.smartclient.restclient.model.summary

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default

import java.io.Serializable

@Default.Container(
  Default(key = "devices", json = "[]"),
  Default(key = "detailView", json = "[]")
)
public data class BlindsRoomSummary(
  /**
   * ID of the room.
   */
  @SerializedName("id")
  public val roomId: String?,
  /**
   * Name of room.
   */
  @SerializedName("name")
  public val roomName: String?,
  @SerializedName("devices")
  public val deviceSummaries: List<Any>,
  @SerializedName("status")
  public val status: String? = null,
  @SerializedName("active")
  public val isActive: Boolean? = null,
  /**
   * URL of an icon representing the room.
   */
  @SerializedName("icon")
  public val iconUrl: String,
  @SerializedName("detailView")
  public val detailViews: List<Any>
) : Serializable {
  /**
   * Fixing serialVersionUID at 1 stops the JVM from deriving one from the class shape, so changed
   * fields alone do not alter it.
   */
  private companion object {
    private const val serialVersionUID: Long = 1L
  }
}
