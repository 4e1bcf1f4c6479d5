/*
 * Lists the kinds of device reported in telemetry. Gson serializes each one under its exact
 * constant name.
 */
package com.bratelor.smartclient.restclient.model.telemetry.request

import com.google.gson.annotations.SerializedName

enum class TelemetryDeviceType {
    @SerializedName("FAMILY_HUB")
    FAMILY_HUB,
    @SerializedName("PC")
    PC,
    @SerializedName("PHONE")
    PHONE,
    @SerializedName("TABLET")
    TABLET,
    @SerializedName("TV")
    TV,
    @SerializedName("WATCH")
    WATCH,
}
