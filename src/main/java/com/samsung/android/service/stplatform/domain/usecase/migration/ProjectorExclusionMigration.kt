/*
 * Ensures that every configuration group of one calling app holds a device entry of type
 * "Projector", then stamps the variant's target version. The constructor's variant picks both the
 * app package and the version string. transform edits groups only when the caller matches that
 * package; other callers get their document back with just the version changed.
 */
package com.samsung.android.service.stplatform.domain.usecase.migration

import com.google.gson.JsonObject
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.context.sdk.samsunganalytics.internal.sender.getArray
import com.samsung.context.sdk.samsunganalytics.internal.sender.getString
import com.google.gson.JsonParser

/**
 * Add the missing ProjectorExclusion type to the routines and calendar
 */
class ProjectorExclusionMigration(
    private val variant: Int
) : MigrationStep {
    /**
     * Variant 1 targets the routines app; any other value, including 0 or a negative number,
     * targets the calendar app.
     */
    val packageName = when (variant) {
        1 -> PackageName.ROUTINES.fullName
        else -> PackageName.CALENDAR.fullName
    }

    /**
     * Paired with packageName: variant 1 yields "8.0" and every other variant yields "7.0".
     */
    val version = when (variant) {
        1 -> "8.0"
        else -> "7.0"
    }

    override fun transform(json: JsonObject, callingPackageName: String): JsonObject {
        if (packageName == callingPackageName) {
            // Without configurationGroups, a matching caller gets a new object that holds only the
            // version, and the input content is dropped.
            val groups = json.get("configurationGroups")?.asJsonArray
                ?: return JsonObject().apply { addProperty("version", version) }

            groups.forEach {
                // The == true comparison turns a null devices array into false, so such a group
                // counts as lacking the entry.
                val projectorExclusionExists = it.getArray("devices")?.any { item ->
                    item.getString("type") == "Projector"
                } == true
                if (!projectorExclusionExists) {
                    val projectorExclusion = ConfigurationDevice("Projector")
                    // The ConfigurationDevice is serialized with the
                    // EXCLUDE_WITHOUT_EXPOSE_ANNOTATION option and parsed back into a JsonElement
                    // that the Gson array can hold; this local name shadows the parameter.
                    val json =
                        JsonConverter.createGson(JsonConverter.Option.EXCLUDE_WITHOUT_EXPOSE_ANNOTATION).toJson(projectorExclusion)
                    // When getArray yields null, nothing is added, so a group without a devices
                    // array stays as it is.
                    it.getArray("devices")?.add(JsonParser.parseString(json))
                }
            }
        }
        json.addProperty("version", version)
        return json
    }
}
