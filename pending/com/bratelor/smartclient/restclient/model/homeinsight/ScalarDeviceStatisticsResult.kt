/*
 * Holds one scalar statistics value for a capability on a single component over a time range,
 * named by valueName. Gson maps it through the factory in @JsonAdapter instead of default
 * reflection.
 */
package com.bratelor.smartclient.restclient.model.homeinsight

import com.bratelor.smartclient.restclient.internal.gson.ScalarDeviceStatisticsResultTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * value is always ScalarStatisticsValue, never the sealed StatisticsValue, so Enum or Unknown
 * shapes cannot appear here.
 */
@JsonAdapter(ScalarDeviceStatisticsResultTypeAdapterFactory::class)
data class ScalarDeviceStatisticsResult(
        @SerializedName("capability") private val capabilityId: String,
        @SerializedName("component") private val componentId: String,
        @SerializedName("startTime") private val _startTime: Long,
        @SerializedName("endTime") private val _endTime: Long,
        @SerializedName("valueName") private val valueName: String,
        @SerializedName("value") private val value: ScalarStatisticsValue
): Serializable {
    companion object {
        /**
         * Previously serialized instances load only while this matches the value in their stream,
         * so change it together with any incompatible change to the fields above.
         */
        private const val serialVersionUID: Long = 1
    }
}
