/*
 * Lists the availability states a hub characteristic can report, binding the JSON strings
 * Available, Unavailable and Unsupported through Gson's SerializedName, while UNKNOWN carries no
 * JSON name.
 */
package com.bratelor.smartclient.restclient.model.hub

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable

import com.google.gson.annotations.SerializedName

/**
 * The availability of the hub characteristics
 */
@Enumerable(defaultName = "unknown")
enum class HubCharacteristicAvailability {
    @SerializedName("Available")
    AVAILABLE,
    @SerializedName("Unavailable")
    UNAVAILABLE,
    @SerializedName("Unsupported")
    UNSUPPORTED,
    UNKNOWN
}
