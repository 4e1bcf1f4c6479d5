/*
 * Holds a Lottie icon URL and its untyped scene list as Gson reads them, with hand-written value
 * equality, hashing and text form, since this is a plain class.
 */
package com.bratelor.smartclient.restclient.internal.lottie

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Lottie icon data: the icon URL and the raw scene objects as received from the server.
 */
class LottieIconDataInternal(
  @SerializedName("icon")
  val iconUrl: String,
  @SerializedName("scenes")
  val scenes: List<Any>,
) : Serializable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LottieIconDataInternal) return false

    if (iconUrl != other.iconUrl) return false
    // List equality means scene order matters, and each raw scene object's own equals decides
    // whether two scenes match.
    if (scenes != other.scenes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = iconUrl.hashCode()
    // Hashes the same two fields equals compares, so equal instances always hash alike.
    result = 31 * result + scenes.hashCode()
    return result
  }

  override fun toString(): String {
    return "LottieIconDataInternal(iconUrl=$iconUrl, scenes=$scenes)"
  }

  companion object {
    private const val serialVersionUID = 1L
  }
}
