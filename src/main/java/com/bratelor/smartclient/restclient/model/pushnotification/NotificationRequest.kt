package com.bratelor.smartclient.restclient.model.pushnotification

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Only locationId and type are non-null, and no parameter has a default, so callers must pass
 * every optional field, even as null. methodType and conditionKey are tagged "method" and
 * "condition".
 */
data class NotificationRequest(
    @c_2("locationId") private val locationId: String,
    @c_2("type") private val type: NotificationType,
    @c_2("title") private val title: String?,
    @c_2("code") private val code: String?,
    @c_2("replacements") private val replacements: List<Replacement>?,
    @c_2("users") private val users: List<String>?,
    @c_2("deviceIds") private val deviceIds: List<String>?,
    @c_2("deepLink") private val deepLink: NotificationDeepLink?,
    @c_2("imageUrl") private val imageUrl: String?,
    @c_2("method") private val methodType: MethodType?,
    @c_2("condition") private val conditionKey: String?
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    enum class NotificationType {
        @c_2("ALERT")
        ALERT,
        @c_2("SUGGESTED_ACTION")
        SUGGESTED_ACTION,
        @c_2("EVENT_LOGGING")
        EVENT_LOGGING,
        @c_2("AUTOMATION_INFO")
        AUTOMATION_INFO
    }

    enum class MethodType {
        @c_2("CREATE")
        CREATE,
        @c_2("DELETE")
        DELETE,
        @c_2("UPDATE")
        UPDATE
    }
}
