/*
 * Chooses which RuleNotificationTarget subtype to deserialize by checking which of the locationId
 * and userUuids fields hold a non-null value, then hands the unchanged JSON back to the Gson
 * context with that subtype's type token. Serializing dispatches on the runtime subtype the same
 * way. Both directions pass a concrete subtype token, so the context resolves the handling for
 * that class rather than for RuleNotificationTarget itself.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.samsung.context.sdk.samsunganalytics.internal.sender.isNullOrJsonNull
import com.bratelor.smartclient.restclient.model.rule.RuleNotificationTarget
import java.lang.reflect.Type

internal class RuleNotificationTypeParser : JsonDeserializer<RuleNotificationTarget>,
    JsonSerializer<RuleNotificationTarget> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): RuleNotificationTarget {
        val jsonObject = json.asJsonObject
        // Both flags are the negated isNullOrJsonNull of the raw field, which may be absent.
        val locationId = !jsonObject.get(KEY_LOCATION_ID).isNullOrJsonNull()
        val userId = !jsonObject.get(KEY_USER_UUIDS).isNullOrJsonNull()

        return when {
            // Branch order matters: the combined case must come first, or an object holding both
            // fields would be read as Location only.
            locationId && userId -> context.deserialize(
                json,
                object : TypeToken<RuleNotificationTarget.LocationAndUser>() {}.type,
            )
            // Example: {"locationId": "a", "userUuids": null} has a JSON null userUuids, so only
            // locationId is true and a Location is produced.
            locationId -> context.deserialize(
                json,
                object : TypeToken<RuleNotificationTarget.Location>() {}.type,
            )
            userId -> context.deserialize(
                json,
                object : TypeToken<RuleNotificationTarget.User>() {}.type,
            )
            else -> error("No location or user IDs found")
        }
    }

    override fun serialize(
        src: RuleNotificationTarget,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // The when has no else branch, so each subtype of RuleNotificationTarget needs its own
        // case here.
        return when (src) {
            is RuleNotificationTarget.Location -> context.serialize(
                src,
                object : TypeToken<RuleNotificationTarget.Location>() {}.type,
            )
            is RuleNotificationTarget.LocationAndUser -> context.serialize(
                src,
                object : TypeToken<RuleNotificationTarget.LocationAndUser>() {}.type,
            )
            is RuleNotificationTarget.User -> context.serialize(
                src,
                object : TypeToken<RuleNotificationTarget.User>() {}.type,
            )
        }
    }

    /**
     * The field names whose presence decides the subtype in deserialize.
     */
    private companion object {
        const val KEY_LOCATION_ID = "locationId"
        const val KEY_USER_UUIDS = "userUuids"
    }
}
