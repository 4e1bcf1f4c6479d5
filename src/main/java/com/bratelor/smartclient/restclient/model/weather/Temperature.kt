/*
 * Holds a temperature value with its unit, written as "C" or "F" in JSON. No conversion between
 * units takes place. For example, 20.0 Celsius and 68.0 Fahrenheit are not equal, and they hash
 * differently.
 */
package com.bratelor.smartclient.restclient.model.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Temperature(
        @SerializedName("value")
        val value: Double,
        @SerializedName("unit")
        val unit: Measurement

) : Serializable {

    enum class Measurement {
        @SerializedName("C")
        CELSIUS,
        @SerializedName("F")
        FAHRENHEIT,
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Temperature) return false
        val that = other as Temperature?
        if (java.lang.Double.compare(that!!.value, value) != 0) return false
        return if (unit != that.unit) false else true
    }

    override fun hashCode(): Int {
        var result = java.lang.Double.hashCode(value)
        result = 31 * result + unit.hashCode()
        return result
    }

    override fun toString(): String {
        return "Temperature(" +
                "value=" + value +
                ", unit=" + unit +
                ')'.toString()
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
