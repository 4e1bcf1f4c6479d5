/*
 * Pairs a numeric air quality index with the scale it is measured on. Equality and hashing use
 * both parts. The nested Measurement enum carries an @Enumerable annotation naming "unknown" as
 * its default. Its UNKNOWN constant has no @SerializedName, so Gson's own naming for it is the
 * plain constant name.
 */
package com.bratelor.smartclient.restclient.model.weather

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import java.io.Serializable

class AirQualityIndex(
        @SerializedName("value")
        val value: Int,
        @SerializedName("unit")
        val unit: Measurement

) : Serializable {

    @Enumerable(defaultName = "unknown")
    enum class Measurement {
        @SerializedName("CAQI")
        CAQI,
        UNKNOWN,
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirQualityIndex) return false
        val that = other as AirQualityIndex?
        if (value != that!!.value) return false
        return if (unit != that.unit) false else true
    }

    override fun hashCode(): Int {
        // Integer.hashCode returns the value itself. For a value of 3, the result is 31 * 3 plus
        // the unit's hash.
        var result = Integer.hashCode(value)
        result = 31 * result + unit.hashCode()
        return result
    }

    override fun toString(): String {
        return "AirQualityIndex(" +
                "value=" + value +
                ", unit=" + unit +
                ')'.toString()
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
