/*
 * Lists the card filter values for a location summary request. Each constant's @SerializedName is
 * its own name, so Gson writes and reads exactly that name in JSON.
 */
package com.bratelor.smartclient.restclient.model.summary.request

import com.google.gson.annotations.SerializedName

enum class LocationSummaryCardFilterType {
    @SerializedName("BLINDS")
    BLINDS,
    @SerializedName("ENERGY")
    ENERGY,
    @SerializedName("HUB")
    HUB,
    @SerializedName("INDOOR_AIR_QUALITY")
    INDOOR_AIR_QUALITY,
    @SerializedName("LIGHTS")
    LIGHTS,
    @SerializedName("INDOOR_HUMIDITY")
    INDOOR_HUMIDITY,
    @SerializedName("INDOOR_TEMPERATURE")
    INDOOR_TEMPERATURE,
    @SerializedName("OUTDOOR_AIR_QUALITY")
    OUTDOOR_AIR_QUALITY,
    @SerializedName("WEATHER")
    WEATHER,
}
