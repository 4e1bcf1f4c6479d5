/*
 * Holds a measured pollutant amount and its unit. The nested Measurement enum maps the JSON unit
 * "μg/m^3" and also has an UNKNOWN constant with no @SerializedName. equals and hashCode both work
 * from the exact bits of the double, so equal objects hash the same.
 */
package com.bratelor.smartclient.restclient.model.weather

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import java.io.Serializable

class Pollutant(
        @SerializedName("value")
        val value: Double,
        @SerializedName("unit")
        val unit: Measurement

) : Serializable {

    @Enumerable(defaultName = "unknown")
    enum class Measurement {
        @SerializedName("μg/m^3")
        MICROGRAMS_PER_CUBIC_METER,
        UNKNOWN,
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pollutant) return false
        val that = other as Pollutant?
        if (java.lang.Double.compare(that!!.value, value) != 0) return false
        return if (unit != that.unit) false else true
    }

    override fun hashCode(): Int {
        // Double.hashCode folds the 64-bit representation into an int by XOR-ing its high and low
        // halves.
        var result = java.lang.Double.hashCode(value)
        result = 31 * result + unit.hashCode()
        return result
    }

    override fun toString(): String {
        return "Pollutant(" +
                "value=" + value +
                ", unit=" + unit +
                ')'.toString()
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
