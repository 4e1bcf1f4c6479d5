/*
 * Holds numeric statistics read from JSON by their Gson names (last, average, maximum, minimum,
 * sum) plus an optional unit. The fields are private, so only equals, hashCode and toString expose
 * them.
 */
package com.bratelor.smartclient.restclient.model.homeinsight

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScalarStatisticsValue(
        @SerializedName("last") private val last: Float,
        @SerializedName("avg") private val average: Float,
        @SerializedName("max") private val maximum: Float,
        @SerializedName("min") private val minimum: Float,
        @SerializedName("sum") private val sum: Float,
        @SerializedName("unit") private val unit: String? = null
): Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
