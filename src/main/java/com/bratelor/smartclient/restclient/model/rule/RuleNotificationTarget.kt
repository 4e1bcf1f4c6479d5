/*
 * Represents who a rule notification goes to: a location together with user UUIDs, a location
 * alone, or users alone. The JsonAdapter annotation hands conversion of this type to
 * RuleNotificationTypeParser.
 */
package com.bratelor.smartclient.restclient.model.rule

import com.bratelor.smartclient.restclient.internal.gson.RuleNotificationTypeParser
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(RuleNotificationTypeParser::class)
sealed class RuleNotificationTarget : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * The cases overlap in keys: locationId appears in LocationAndUser and Location, and userUuids
     * in LocationAndUser and User.
     */
    data class LocationAndUser constructor(
        @SerializedName("locationId") private val locationId: String,
        @SerializedName("userUuids") private val userIds: List<String>
    ): RuleNotificationTarget() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class Location constructor(
        @SerializedName("locationId") private val locationId: String
    ): RuleNotificationTarget() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class User constructor(
        @SerializedName("userUuids") private val userIds: List<String>
    ): RuleNotificationTarget() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
