/*
 * Holds a current weather summary: a text description, an icon URL read from the "icon" key, a
 * cloud cover phrase and a Temperature. All four fields are nullable. equals and hashCode use all
 * four, and the temperature is compared through Temperature's unit-sensitive equality.
 */
package com.bratelor.smartclient.restclient.model.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WeatherSummary(
        @SerializedName("description")
        val description: String?,
        @SerializedName("icon")
        val weatherIconUrl: String?,
        @SerializedName("cloudCoverPhrase")
        val cloudCoverPhrase: String?,
        @SerializedName("temperature")
        val temperature: Temperature?

) : Serializable {

    /**
     * Comparing temperature delegates to Temperature.equals. The same number in different units,
     * or any value against null, makes the summaries unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherSummary) return false
        val that = other as WeatherSummary?
        if (description != that!!.description) return false
        if (weatherIconUrl != that.weatherIconUrl) return false
        if (cloudCoverPhrase != that.cloudCoverPhrase) return false
        return if (temperature != that.temperature) false else true

    }

    override fun hashCode(): Int {
        // When all four fields are null, every step adds 0, so the hash is 0. A summary with only
        // a temperature hashes to that temperature's hash, because the earlier zeros multiplied by
        // 31 stay 0.
        var result = if (description != null) description.hashCode() else 0
        result = 31 * result + if (weatherIconUrl != null) weatherIconUrl.hashCode() else 0
        result = 31 * result + if (cloudCoverPhrase != null) cloudCoverPhrase.hashCode() else 0
        result = 31 * result + if (temperature != null) temperature.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "WeatherSummary(" +
                "description=$description" +
                ", weatherIconUrl=$weatherIconUrl" +
                ", cloudCoverPhrase=$cloudCoverPhrase" +
                ", temperature=$temperature" +
                ')'.toString()
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
