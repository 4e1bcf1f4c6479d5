/*
 * Lists whether a hub's repeater can be reached, with every constant, including UNKNOWN, bound by
 * Gson's SerializedName to its capitalized JSON string.
 */
package com.bratelor.smartclient.restclient.model.hub

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable

import com.google.gson.annotations.SerializedName

/**
 * The repeater reachability of the hub
 */
@Enumerable(defaultName = "Unknown")
enum class HubCharacteristicRepeaterReachability {
    @SerializedName("Reachable")
    REACHABLE,
    @SerializedName("Unreachable")
    UNREACHABLE,
    @SerializedName("Unknown")
    UNKNOWN
}
