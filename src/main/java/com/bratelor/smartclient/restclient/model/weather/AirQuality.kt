/*
 * Holds an air quality reading: particulate amounts and index numbers for PM10 and PM2.5, plus an
 * overall index. Every field is nullable, so a reading may carry only some of them. Equality and
 * hashing cover all five fields and rely on the nested Pollutant and AirQualityIndex types for
 * their parts.
 */
package com.bratelor.smartclient.restclient.model.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys differ from the property names: "pm10Amount" maps to pm10 and "pm25Amount" maps to
 * pm25. The index numbers keep their key names.
 */
class AirQuality(
        @SerializedName("pm10Amount")
        val pm10: Pollutant?,
        @SerializedName("pm10Index")
        val pm10Index: Int?,
        @SerializedName("pm25Amount")
        val pm25: Pollutant?,
        @SerializedName("pm25Index")
        val pm25Index: Int?,
        @SerializedName("index")
        val index: AirQualityIndex?

) : Serializable {

    /**
     * Nested amounts and the overall index are compared with their own equals. Two readings
     * therefore match only when both the numbers and the units inside them match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirQuality) return false
        val that = other as AirQuality?
        if (pm10 != that!!.pm10) return false
        if (pm10Index != that.pm10Index) return false
        if (pm25 != that.pm25) return false
        if (pm25Index != that.pm25Index) return false
        return if (index != that.index) false else true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the next multiply by 31.
        var result = if (pm10 != null) pm10.hashCode() else 0
        result = 31 * result + if (pm10Index != null) pm10Index.hashCode() else 0
        result = 31 * result + if (pm25 != null) pm25.hashCode() else 0
        result = 31 * result + if (pm25Index != null) pm25Index.hashCode() else 0
        result = 31 * result + if (index != null) index.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "AirQuality(" +
                "pm10=$pm10" +
                ", pm10Index=$pm10Index" +
                ", pm25=$pm25" +
                ", pm25Index=$pm25Index" +
                ", index=$index" +
                ')'.toString()
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
