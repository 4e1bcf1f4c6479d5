package com.bratelor.smartclient.restclient.model.homeinsight

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Uses the same keys as StatisticsValue.Number but sits outside the sealed hierarchy; unit
 * defaults to null.
 */
data class ScalarStatisticsValue(
        @c_2("last") private val last: Float,
        @c_2("avg") private val average: Float,
        @c_2("max") private val maximum: Float,
        @c_2("min") private val minimum: Float,
        @c_2("sum") private val sum: Float,
        @c_2("unit") private val unit: String? = null
): Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
