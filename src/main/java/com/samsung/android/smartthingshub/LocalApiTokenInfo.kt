package com.samsung.android.smartthingshub

import android.os.Parcel
import android.os.Parcelable

/**
 * Token for local API access.
 * @param token a local API access token.
 * @param expiresAt the time at which the token expires.
 */
class LocalApiTokenInfo(
  @JvmField val token: String,
  @JvmField val expiresAt: Long,
) : Parcelable {

  /**
   * Write order must match createFromParcel: token string first, then the expiry long.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(token)
    out.writeLong(expiresAt)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LocalApiTokenInfo> {
      override fun createFromParcel(parcel: Parcel): LocalApiTokenInfo {
        // A null token string throws NullPointerException here instead of producing a token with
        // no value.
        return LocalApiTokenInfo(
          parcel.readString()!!,
          parcel.readLong()
        )
      }

      override fun newArray(size: Int): Array<LocalApiTokenInfo?> {
        return arrayOfNulls(size)
      }
    }
  }
}
