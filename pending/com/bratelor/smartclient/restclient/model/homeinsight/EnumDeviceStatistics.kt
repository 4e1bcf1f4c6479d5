package com.bratelor.smartclient.restclient.model.homeinsight

import com.bratelor.smartclient.restclient.internal.gson.EnumDeviceStatisticsTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter as b_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * locationId, deviceId and attribute may be null while the other fields are non-null; details is
 * List<Any>, so element types are not fixed.
 */
@b_2(EnumDeviceStatisticsTypeAdapterFactory::class)
data class EnumDeviceStatistics(
        @c_2("locationId") private val locationId: String?,
        @c_2("deviceId") private val deviceId: String?,
        @c_2("component") private val componentId: String,
        @c_2("capability") private val capabilityId: String,
        @c_2("attribute") private val attribute: String?,
        @c_2("startTime") private val _startTime: Long,
        @c_2("endTime") private val _endTime: Long,
        @c_2("active") private val activeCount: Int,
        @c_2("details") private val details: List<Any>,
): Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
