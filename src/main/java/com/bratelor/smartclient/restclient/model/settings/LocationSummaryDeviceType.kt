/*
 * Lists the device and status categories a location summary can report, each bound by
 * SerializedName to the JSON string Gson reads and writes. All but one constant carry the same
 * text as their name, and the listed constants follow the alphabetical order of those strings,
 * with UNKNOWN added at the end. The seven StaticSettingType names appear here as well.
 */
package com.bratelor.smartclient.restclient.model.settings

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class LocationSummaryDeviceType {
    @SerializedName("AIR_DRESSER")
    AIR_DRESSER,
    @SerializedName("B2B_PLCM")
    B2B_PLCM,
    @SerializedName("BLINDS")
    BLINDS,
    @SerializedName("DISHWASHER")
    DISHWASHER,
    @SerializedName("DOOR_LOCK")
    DOOR_LOCK,
    @SerializedName("DRYER")
    DRYER,
    @SerializedName("ENERGY")
    ENERGY,
    @SerializedName("HOME_CARE")
    HOME_CARE,
    @SerializedName("HUB")
    HUB,
    @SerializedName("INDOOR_AIR_QUALITY")
    INDOOR_AIR_QUALITY,
    @SerializedName("INDOOR_HUMIDITY")
    INDOOR_HUMIDITY,
    @SerializedName("INDOOR_TEMPERATURE")
    INDOOR_TEMPERATURE,
    @SerializedName("INTRUSION")
    INTRUSION,
    @SerializedName("LIGHTS")
    LIGHTS,
    @SerializedName("LOW_BATTERY")
    LOW_BATTERY,
    @SerializedName("MEDIA_CENTER")
    MEDIA_CENTER,
    @SerializedName("MOISTURE")
    MOISTURE,
    @SerializedName("OFFLINE")
    OFFLINE,
    @SerializedName("OPEN")
    OPEN,
    @SerializedName("OUTDOOR_AIR_QUALITY")
    OUTDOOR_AIR_QUALITY,
    @SerializedName("PLCM")
    PLCM,
    /**
     * The JSON string is SHOES_CARE_MACHINE, but the constant is SHOE_CARE_MACHINE, so Kotlin code
     * must use the shorter name; renaming either side would break the mapping.
     */
    @SerializedName("SHOES_CARE_MACHINE")
    SHOE_CARE_MACHINE,
    @SerializedName("SMOKE")
    SMOKE,
    @SerializedName("STATIC_INTRUSION")
    STATIC_INTRUSION,
    @SerializedName("WASHER")
    WASHER,
    @SerializedName("WEATHER")
    WEATHER,
    /**
     * Like the other unannotated fallback constants, this matches only the literal JSON text
     * UNKNOWN.
     */
    UNKNOWN
}
