package com.bratelor.smartclient.restclient.model.homeinsight

import com.bratelor.smartclient.restclient.internal.gson.DeviceStatisticsResultTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter as b_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * value accepts any StatisticsValue child, so it can be Number, Enum or Unknown, unlike the
 * scalar-only result classes.
 */
@b_2(DeviceStatisticsResultTypeAdapterFactory::class)
data class DeviceStatisticsResult(
        @c_2("capability") private val capabilityId: String,
        @c_2("component") private val componentId: String,
        @c_2("startTime") private val _startTime: Long,
        @c_2("endTime") private val _endTime: Long,
        @c_2("valueName") private val valueName: String,
        @c_2("value") private val value: StatisticsValue
): Serializable  {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
