/*
 * Holds one statistics record for a capability on a component over a start-to-end time range, with
 * a named value whose shape can vary. Gson converts it through the factory named in @JsonAdapter
 * instead of its default reflective mapping.
 */
package com.bratelor.smartclient.restclient.model.homeinsight

import com.bratelor.smartclient.restclient.internal.gson.DeviceStatisticsResultTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * value accepts any StatisticsValue child, so it can be Number, Enum or Unknown, unlike the
 * scalar-only result classes.
 */
@JsonAdapter(DeviceStatisticsResultTypeAdapterFactory::class)
data class DeviceStatisticsResult(
        @SerializedName("capability") private val capabilityId: String,
        @SerializedName("component") private val componentId: String,
        @SerializedName("startTime") private val _startTime: Long,
        @SerializedName("endTime") private val _endTime: Long,
        @SerializedName("valueName") private val valueName: String,
        @SerializedName("value") private val value: StatisticsValue
): Serializable  {
    companion object {
        /**
         * Kotlin compiles a companion const to a static field on the outer class, and Java
         * serialization looks for it there. Change it with any incompatible field change.
         */
        private const val serialVersionUID: Long = 1
    }
}
