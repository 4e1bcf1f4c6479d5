/*
 * Holds an active count for one capability and component over a time range, optionally scoped to a
 * location, device and attribute, plus free-form details. Gson maps it through the factory named
 * in @JsonAdapter instead of default reflection.
 */
package com.bratelor.smartclient.restclient.model.homeinsight

import com.bratelor.smartclient.restclient.internal.gson.EnumDeviceStatisticsTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * locationId, deviceId and attribute may be null while the other fields are non-null; details is
 * List<Any>, so element types are not fixed.
 */
@JsonAdapter(EnumDeviceStatisticsTypeAdapterFactory::class)
data class EnumDeviceStatistics(
        @SerializedName("locationId") private val locationId: String?,
        @SerializedName("deviceId") private val deviceId: String?,
        @SerializedName("component") private val componentId: String,
        @SerializedName("capability") private val capabilityId: String,
        @SerializedName("attribute") private val attribute: String?,
        @SerializedName("startTime") private val _startTime: Long,
        @SerializedName("endTime") private val _endTime: Long,
        @SerializedName("active") private val activeCount: Int,
        @SerializedName("details") private val details: List<Any>,
): Serializable {
    companion object {
        /**
         * Java serialization checks this against the number stored in the stream, so an
         * incompatible field change needs a new value. Writing an instance also succeeds only when
         * every element of details is itself Serializable at runtime.
         */
        private const val serialVersionUID: Long = 1
    }
}
