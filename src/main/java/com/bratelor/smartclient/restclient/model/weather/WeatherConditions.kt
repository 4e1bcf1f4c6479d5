/*
 * Holds the weather snapshot for one location: the last update time, the country code, whether it
 * is day or night, provider details, a current weather summary and air quality. Gson fills each
 * nested object from its own JSON key. Only locationId is non-null; every other field may be
 * absent. Equality and hashing walk all seven fields and delegate to the nested types' own equals
 * and hashCode. Two snapshots therefore match only when every nested value, including temperature
 * units and pollutant amounts, matches too.
 */
package com.bratelor.smartclient.restclient.model.weather

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import java.io.Serializable
import org.joda.time.DateTime

/**
 * The JSON key "vendorInfo" maps to weatherProviderInfo, "weather" maps to currentWeather, and
 * "timeOfDay" maps to the underscore-prefixed _timeOfDay.
 */
class WeatherConditions(
        @SerializedName("locationId")
        val locationId: String,
        @SerializedName("lastUpdatedTime")
        val lastUpdatedTime: DateTime?,
        @SerializedName("countryCode")
        val countryCode: String?,
        @SerializedName("timeOfDay")
        val _timeOfDay: TimeOfDay?,
        @SerializedName("vendorInfo")
        val weatherProviderInfo: WeatherProviderInfo?,
        @SerializedName("weather")
        val currentWeather: WeatherSummary?,
        @SerializedName("airQuality")
        val airQuality: AirQuality?

) : Serializable {

    @Enumerable(defaultName = "unknown")
    enum class TimeOfDay {
        @SerializedName("DAY")
        DAY,
        @SerializedName("NIGHT")
        NIGHT,
        @SerializedName("UNKNOWN")
        UNKNOWN,
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherConditions) return false
        val that = other as WeatherConditions?
        if (locationId != that!!.locationId) return false
        // Joda DateTime equality compares chronology and time zone as well as the instant. The
        // same moment stored in two zones therefore makes the snapshots unequal.
        if (lastUpdatedTime != that.lastUpdatedTime) return false
        if (countryCode != that.countryCode) return false
        if (_timeOfDay != that._timeOfDay) return false
        if (weatherProviderInfo != that.weatherProviderInfo) return false
        if (currentWeather != that.currentWeather) return false
        return if (airQuality != that.airQuality) false else true
    }

    override fun hashCode(): Int {
        // locationId is non-null, so it starts the hash directly. Each later nullable field adds 0
        // when it is null.
        var result = locationId.hashCode()
        result = 31 * result + if (lastUpdatedTime != null) lastUpdatedTime.hashCode() else 0
        result = 31 * result + if (countryCode != null) countryCode.hashCode() else 0
        result = 31 * result + if (_timeOfDay != null) _timeOfDay.hashCode() else 0
        result = 31 * result + if (weatherProviderInfo != null) weatherProviderInfo.hashCode() else 0
        result = 31 * result + if (currentWeather != null) currentWeather.hashCode() else 0
        result = 31 * result + if (airQuality != null) airQuality.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "WeatherConditions(" +
                "locationId=" + locationId +
                ", lastUpdatedTime=" + lastUpdatedTime +
                ", countryCode=" + countryCode +
                ", _timeOfDay=" + _timeOfDay +
                ", weatherProviderInfo=" + weatherProviderInfo +
                ", currentWeather=" + currentWeather +
                ", airQuality=" + airQuality +
                ')'.toString()
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
