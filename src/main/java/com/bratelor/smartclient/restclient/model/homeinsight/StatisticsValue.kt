package com.bratelor.smartclient.restclient.model.homeinsight

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Sealed, so a when over it is exhaustive with Number, Enum and Unknown. A new child must also be
 * added to both maps in StatisticsValue_PolymorphicDataContainer.
 */
sealed class StatisticsValue: Serializable {
    companion object {
        /**
         * Changing a serialVersionUID in this hierarchy makes previously serialized instances fail
         * to deserialize.
         */
        private const val serialVersionUID: Long = 1
    }

    data class Number(
            @c_2("last") private val last: Float,
            @c_2("avg") private val average: Float,
            @c_2("max") private val maximum: Float,
            @c_2("min") private val minimum: Float,
            @c_2("sum") private val sum: Float,
            @c_2("unit") private val unit: String? = null,
    ): StatisticsValue() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class Enum(
            @c_2("last") private val last: String,
            @c_2("count") private val count: Map<String, Int>,
            @c_2("duration") private val duration: kotlin.collections.Map<String, Long>,
    ): StatisticsValue() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    object Unknown  : StatisticsValue(){
        private const val serialVersionUID: Long = 1

        // Keeps the single instance after deserialization
        private fun readResolve(): Any = Unknown
    }
}
