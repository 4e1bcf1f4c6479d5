/*
 * Security system states that Gson reads from JSON; each armed or disarmed constant maps from the
 * same string.
 */
package com.bratelor.smartclient.restclient.model.security

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class SecurityAction {
    @SerializedName("ARMED_AWAY")
    ARMED_AWAY,
    @SerializedName("ARMED_STAY")
    ARMED_STAY,
    @SerializedName("DISARMED")
    DISARMED,
    /**
     * UNKNOWN has no SerializedName, so Gson matches it by its own constant name.
     */
    UNKNOWN
}
