/*
 * Holds one scalar statistics value for a capability over a time range, named by valueName and not
 * tied to any component. Gson maps it through the factory in @JsonAdapter, and Java serialization
 * checks serialVersionUID.
 */
package com.bratelor.smartclient.restclient.model.homeinsight

import com.bratelor.smartclient.restclient.internal.gson.ScalarCrossDeviceStatisticsResultTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike ScalarDeviceStatisticsResult this has no component field, only capability, time range,
 * valueName and a scalar value.
 */
@JsonAdapter(ScalarCrossDeviceStatisticsResultTypeAdapterFactory::class)
data class ScalarCrossDeviceStatisticsResult(
        @SerializedName("capability") private val capabilityId: String,
        @SerializedName("startTime") private val _startTime: Long,
        @SerializedName("endTime") private val _endTime: Long,
        @SerializedName("valueName") private val valueName: String,
        @SerializedName("value") private val value: ScalarStatisticsValue
): Serializable {
    companion object {
        /**
         * Kept as a companion const so Kotlin emits it as the static field that serialization
         * looks up. Bump it when the stored fields change incompatibly.
         */
        private const val serialVersionUID: Long = 1
    }
}
