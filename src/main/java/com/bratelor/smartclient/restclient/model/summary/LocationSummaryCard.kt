/*
 * Models one location summary card as read from JSON through Gson's SerializedName keys: an icon
 * URL, label, status text, an optional active flag and a details payload whose fields depend on
 * the kind of card. Details is a sealed hierarchy with one subclass per kind plus a field-less
 * Unknown singleton. The subclass is not chosen here: the container in the companion file maps
 * type values to these classes. Every class is Serializable and pins serialVersionUID to 1.
 */
package com.bratelor.smartclient.restclient.model.summary

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only isActive is nullable, and it defaults to null when a card is built in code without it; the
 * other four properties have non-null types.
 */
data class LocationSummaryCard(
    @SerializedName(value = "icon") val iconUrl: String,
    @SerializedName(value = "label") val label: String,
    @SerializedName(value = "status") val status: String,
    @SerializedName(value = "details") val details: Details,
    @SerializedName(value = "active") val isActive: Boolean? = null,
) : Serializable {

    /**
     * Sealed, so every details value is one of the nested classes below, and a when over Details
     * can be exhaustive without an else branch.
     */
    sealed class Details : Serializable {

        object Unknown : Details() {
            private const val serialVersionUID: Long = 1L

            // Keeps the single instance after deserialization
            private fun readResolve(): Any = Unknown
        }

        /**
         * Hub, IndoorTemperature and IndoorHumidity share the same rooms and capabilities shape.
         * capabilitySummaries is typed List<Any>, so readers must check or cast each element.
         */
        data class Hub(
            @SerializedName(value = "rooms") val roomSummaries: List<RoomSummary>,
            @SerializedName(value = "capabilities") val capabilitySummaries: List<Any>
        ) : Details(), Serializable
        {
            // A const in a companion object compiles to a static field of the enclosing class,
            // which is where Java serialization reads serialVersionUID; the same pattern repeats
            // in every class here.
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        data class IndoorTemperature(
            @SerializedName(value = "rooms") val roomSummaries: List<RoomSummary>,
            @SerializedName(value = "capabilities") val capabilitySummaries: List<Any>
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        data class IndoorHumidity(
            @SerializedName(value = "rooms") val roomSummaries: List<RoomSummary>,
            @SerializedName(value = "capabilities") val capabilitySummaries: List<Any>
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        data class IndoorAirQuality(
            @SerializedName(value = "serviceCode") val serviceCode: String
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * OutdoorAirQuality and Weather have the same four fields. Only the url is non-null, and
         * updatedTime uses Joda-Time's DateTime.
         */
        data class OutdoorAirQuality(
            @SerializedName(value = "url") val weatherInformationUrl: String,
            @SerializedName(value = "vendor") val vendorName: String?,
            @SerializedName(value = "countryCode") val countryCode: String?,
            @SerializedName(value = "updatedTime") val updatedTime: DateTime?
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }
        data class Weather(
            @SerializedName(value = "url") val weatherInformationUrl: String,
            @SerializedName(value = "vendor") val vendorName: String?,
            @SerializedName(value = "countryCode") val countryCode: String?,
            @SerializedName(value = "updatedTime") val updatedTime: DateTime?
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        data class Energy(
            @SerializedName(value = "serviceCode") val serviceCode: String
        ) : Details(), Serializable
        {
            // Prints only serviceCode, in the same form a data class would generate.
            override fun toString(): String {
                return "Energy(serviceCode=$serviceCode)"
            }



            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * The Default annotation pairs the detailView key with an empty JSON array literal,
         * matching the detailViews property. Here isActive is a non-null Boolean, unlike the
         * card's nullable flag, and rooms hold LightsRoomSummary rather than RoomSummary.
         */
        @Default(json = "[]", key = "detailView")
        data class Lights(
            @SerializedName("active") val isActive: Boolean,
            @SerializedName("rooms") val roomSummaries: List<LightsRoomSummary>,
            @SerializedName(value = "capabilities") val capabilitySummaries: List<Any>,
            @SerializedName(value = "detailView") val detailViews: List<Any>
        ) : Details(), Serializable
        {
            private companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        /**
         * Same layout and Default annotation as Lights, with BlindsRoomSummary rooms.
         */
        @Default(json = "[]", key = "detailView")
        data class Blinds(
            @SerializedName("active") val isActive: Boolean,
            @SerializedName("rooms") val roomSummaries: List<BlindsRoomSummary>,
            @SerializedName(value = "capabilities") val capabilitySummaries: List<Any>,
            @SerializedName(value = "detailView") val detailViews: List<Any>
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
