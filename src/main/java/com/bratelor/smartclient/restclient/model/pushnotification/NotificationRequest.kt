/*
 * Describes a push notification request as a Gson-mapped, Java-serializable value. Only locationId
 * and type are non-null; title, code, replacements, users, deviceIds, deepLink, imageUrl, method
 * and condition may each be null.
 */
package com.bratelor.smartclient.restclient.model.pushnotification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Two properties differ from their JSON keys: methodType is written as "method" and conditionKey
 * as "condition".
 */
data class NotificationRequest(
    @SerializedName("locationId") private val locationId: String,
    @SerializedName("type") private val type: NotificationType,
    @SerializedName("title") private val title: String?,
    @SerializedName("code") private val code: String?,
    @SerializedName("replacements") private val replacements: List<Replacement>?,
    @SerializedName("users") private val users: List<String>?,
    @SerializedName("deviceIds") private val deviceIds: List<String>?,
    @SerializedName("deepLink") private val deepLink: NotificationDeepLink?,
    @SerializedName("imageUrl") private val imageUrl: String?,
    @SerializedName("method") private val methodType: MethodType?,
    @SerializedName("condition") private val conditionKey: String?
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Each SerializedName string equals its constant name, so the JSON value stays the same if a
     * constant is renamed.
     */
    enum class NotificationType {
        @SerializedName("ALERT")
        ALERT,
        @SerializedName("SUGGESTED_ACTION")
        SUGGESTED_ACTION,
        @SerializedName("EVENT_LOGGING")
        EVENT_LOGGING,
        @SerializedName("AUTOMATION_INFO")
        AUTOMATION_INFO
    }

    /**
     * The wire values are the upper-case names CREATE, DELETE and UPDATE.
     */
    enum class MethodType {
        @SerializedName("CREATE")
        CREATE,
        @SerializedName("DELETE")
        DELETE,
        @SerializedName("UPDATE")
        UPDATE
    }
}
