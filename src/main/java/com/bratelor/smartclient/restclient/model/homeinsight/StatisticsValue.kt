/*
 * Models a statistics value as a sealed hierarchy. Number holds float aggregates and an optional
 * unit. Enum holds the last state string and maps of per-state counts and durations. Unknown is a
 * stateless singleton. Each subtype is Serializable with its own version ID, and
 * StatisticsValue_PolymorphicDataContainer ties them to JSON type tags.
 */
package com.bratelor.smartclient.restclient.model.homeinsight

import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class StatisticsValue: Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }

    data class Number(
            @SerializedName("last") private val last: Float,
            @SerializedName("avg") private val average: Float,
            @SerializedName("max") private val maximum: Float,
            @SerializedName("min") private val minimum: Float,
            @SerializedName("sum") private val sum: Float,
            @SerializedName("unit") private val unit: String? = null,
    ): StatisticsValue() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Both maps are keyed by the state string, so a state seen once has an entry in both count and
     * duration.
     */
    data class Enum(
            @SerializedName("last") private val last: String,
            @SerializedName("count") private val count: Map<String, Int>,
            @SerializedName("duration") private val duration: kotlin.collections.Map<String, Long>,
    ): StatisticsValue() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Being an object, Unknown holds no data, so any payload behind an unrecognised tag is not
     * kept.
     */
    object Unknown  : StatisticsValue(){
        private const val serialVersionUID: Long = 1

        // Keeps the single instance after deserialization
        private fun readResolve(): Any = Unknown
    }
}
