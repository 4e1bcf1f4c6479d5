/*
 * Wraps one string that Gson writes under lastUsedLocationRoomId, even though the Kotlin property
 * is named roomOption.
 */
package com.bratelor.smartclient.restclient.internal.settings.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class LastUsedLocationRoomRequest(@SerializedName("lastUsedLocationRoomId") val roomOption: String) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
