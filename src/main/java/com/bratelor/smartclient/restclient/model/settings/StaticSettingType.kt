/*
 * Names the static setting kinds, each mapped by SerializedName to an identical JSON string. All
 * seven also exist in LocationSummaryDeviceType, but this enum has no fallback constant for other
 * strings.
 */
package com.bratelor.smartclient.restclient.model.settings

import com.google.gson.annotations.SerializedName

enum class StaticSettingType {
    @SerializedName("BLINDS")
    BLINDS,
    @SerializedName("HUB")
    HUB,
    @SerializedName("INDOOR_HUMIDITY")
    INDOOR_HUMIDITY,
    @SerializedName("INDOOR_TEMPERATURE")
    INDOOR_TEMPERATURE,
    @SerializedName("LIGHTS")
    LIGHTS,
    @SerializedName("OUTDOOR_AIR_QUALITY")
    OUTDOOR_AIR_QUALITY,
    @SerializedName("WEATHER")
    WEATHER
}
