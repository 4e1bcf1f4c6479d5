package com.bratelor.smartclient.restclient.model.summary

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class LocationSummaryCard(
    @c_2(value = "icon") val iconUrl: String,
    @c_2(value = "label") val label: String,
    @c_2(value = "status") val status: String,
    @c_2(value = "details") val details: Details,
    @c_2(value = "active") val isActive: Boolean? = null,
) : Serializable {

    sealed class Details : Serializable {

        object Unknown : Details() {
            private const val serialVersionUID: Long = 1L

            // Keeps the single instance after deserialization
            private fun readResolve(): Any = Unknown
        }

        data class Hub(
            @c_2(value = "rooms") val roomSummaries: List<RoomSummary>,
            @c_2(value = "capabilities") val capabilitySummaries: List<Any>
        ) : Details(), Serializable
        {
            // A const in a companion becomes a static field on Hub itself, where Java
            // serialization looks for serialVersionUID. Changing the value makes earlier
            // serialized Hub data fail to deserialize.
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        data class IndoorTemperature(
            @c_2(value = "rooms") val roomSummaries: List<RoomSummary>,
            @c_2(value = "capabilities") val capabilitySummaries: List<Any>
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        data class IndoorHumidity(
            @c_2(value = "rooms") val roomSummaries: List<RoomSummary>,
            @c_2(value = "capabilities") val capabilitySummaries: List<Any>
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        data class IndoorAirQuality(
            @c_2(value = "serviceCode") val serviceCode: String
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        data class OutdoorAirQuality(
            @c_2(value = "url") val weatherInformationUrl: String,
            @c_2(value = "vendor") val vendorName: String?,
            @c_2(value = "countryCode") val countryCode: String?,
            @c_2(value = "updatedTime") val updatedTime: DateTime?
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }
        data class Weather(
            @c_2(value = "url") val weatherInformationUrl: String,
            @c_2(value = "vendor") val vendorName: String?,
            @c_2(value = "countryCode") val countryCode: String?,
            @c_2(value = "updatedTime") val updatedTime: DateTime?
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        data class Energy(
            @c_2(value = "serviceCode") val serviceCode: String
        ) : Details(), Serializable
        {
            override fun toString(): String {
                return "Energy(serviceCode=$serviceCode)"
            }



            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * The Default annotation ties the detailView key to an empty JSON array. Blinds carries
         * the same one.
         */
        @Default(json = "[]", key = "detailView")
        data class Lights(
            @c_2("active") val isActive: Boolean,
            @c_2("rooms") val roomSummaries: List<LightsRoomSummary>,
            @c_2(value = "capabilities") val capabilitySummaries: List<Any>,
            @c_2(value = "detailView") val detailViews: List<Any>
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        @Default(json = "[]", key = "detailView")
        data class Blinds(
            @c_2("active") val isActive: Boolean,
            @c_2("rooms") val roomSummaries: List<BlindsRoomSummary>,
            @c_2(value = "capabilities") val capabilitySummaries: List<Any>,
            @c_2(value = "detailView") val detailViews: List<Any>
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        private companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    private companion object {
        private const val serialVersionUID: Long = 1L
    }
}
