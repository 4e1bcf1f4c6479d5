package com.bratelor.smartclient.restclient.model.rule

import com.bratelor.smartclient.restclient.internal.gson.RuleNotificationTypeParser
import com.google.gson.annotations.JsonAdapter as b_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * No subclass declares a type field. They differ only in carrying locationId, userUuids or both,
 * under the same keys.
 */
@b_2(RuleNotificationTypeParser::class)
sealed class RuleNotificationTarget : Serializable {

    companion object {
        /**
         * Each subclass keeps its own serialVersionUID of 1.
         */
        private const val serialVersionUID = 1L
    }

    data class LocationAndUser constructor(
        @c_2("locationId") private val locationId: String,
        @c_2("userUuids") private val userIds: List<String>
    ): RuleNotificationTarget() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class Location constructor(
        @c_2("locationId") private val locationId: String
    ): RuleNotificationTarget() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class User constructor(
        @c_2("userUuids") private val userIds: List<String>
    ): RuleNotificationTarget() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
