/*
 * Holds one numbered upgrade of the configuration JSON, chosen by the version given at
 * construction; transform edits the passed object in place and returns it with a new version
 * string. Every branch first looks up configurationGroups, and when that is missing it returns an
 * empty object instead; the last branch returns one holding only version 9.0. Steps 0 to 3 add
 * fields to each group or device: scenes, availableActions with idAndSettings,
 * notificationMessages and a default evreVexControlDevice. Any other version deselects a
 * conflicting notification command on Routines television devices and stamps 9.0.
 */
package com.samsung.android.service.stplatform.domain.usecase.migration

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationEvreVexControlDevice
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.google.gson.JsonParser
import com.samsung.context.sdk.samsunganalytics.internal.sender.getArray
import com.samsung.context.sdk.samsunganalytics.internal.sender.getBoolean
import com.samsung.context.sdk.samsunganalytics.internal.sender.getObject
import com.samsung.context.sdk.samsunganalytics.internal.sender.getString


class ConfigurationMigrationStep(val version: Int) : MigrationStep {
    /**
     * The when is the function's value, so a bare return inside a branch leaves transform early
     * with the empty object and skips the version stamp.
     */
    override fun transform(json: JsonObject, callingPackageName: String): JsonObject = when (version) {
        0 -> {
            val jsonGroups = json["configurationGroups"]?.asJsonArray ?: return JsonObject()
            // Only a configuration with exactly one group is retyped, and then only a NotDefined
            // group coming from the clock package becomes WakeUpTime; with two or more groups
            // every type is kept.
            if (jsonGroups.size() == 1) {
                jsonGroups[0].asJsonObject.apply {
                    if (get("configurationGroupType")?.asString == "NotDefined" && callingPackageName == PackageName.CLOCK.fullName) {
                        addProperty("configurationGroupType", "WakeUpTime")
                    }
                }
            }

            val scenes = JsonParser.parseString("{\"scenes\":[]}").asJsonObject

            // Each group gets an empty scenes array whatever it held before, since add replaces an
            // existing scenes value.
            jsonGroups.forEach {
                it.asJsonObject.add("scenes", scenes.getAsJsonArray("scenes"))
            }

            json.addProperty("version", "2.0")
            json
        }

        1 -> {
            val jsonGroups = json["configurationGroups"]?.asJsonArray ?: return JsonObject()
            jsonGroups.forEach { jsonGroup ->
                val jsonDevices = jsonGroup.asJsonObject["devices"]?.asJsonArray ?: return@forEach
                // Capabilities are moved off each device into its single new action, so after this
                // step a device holds its capabilities only under availableActions.
                jsonDevices.forEach { jsonDevice ->
                    val sharedCapabilities: JsonElement = jsonDevice.asJsonObject.remove("capabilities")
                    val jsonIdAndLocations = jsonDevice.getObject("idAndLocations")
                    // refCount is the number of location keys: idAndLocations with keys a and b
                    // gives 2, and a device without idAndLocations gives 0.
                    val deviceHashCode = jsonIdAndLocations?.keySet()?.size ?: 0

                    // The action key carries the current time in milliseconds; it only has to be
                    // unique inside this device's own map, which holds just this one entry.
                    val availableActions = JsonParser.parseString("{\"availableActions\":{}}").asJsonObject
                    availableActions.getAsJsonObject("availableActions")?.also { jsonAvailableActions ->
                        jsonAvailableActions.add(
                            "action_${System.currentTimeMillis()}",
                            JsonObject().also { jsonActions ->
                                jsonActions.add("capabilities", sharedCapabilities)
                                jsonActions.addProperty("refCount", deviceHashCode)
                            }
                        )
                    }

                    // newId reads back the key just built, so it is the action_ key and is not
                    // null here.
                    val newId = availableActions.getAsJsonObject("availableActions")?.keySet()?.firstOrNull()
                    val idAndSettings = JsonObject().apply {
                        if (availableActions.getAsJsonObject("availableActions") != null && newId != null) {
                            // Every location gets its own setting that points at the one action,
                            // with isEnabled copied from the device-level isEnabled value, or
                            // false when that is absent; a device without locations gets an empty
                            // idAndSettings.
                            jsonDevice.getObject("idAndLocations")?.keySet()?.forEach { jsonKey ->
                                val idAndSetting = JsonParser.parseString("{\"isEnabled\":false, \"actionId\":\"\"}").asJsonObject
                                idAndSetting.addProperty(
                                    "isEnabled",
                                    jsonDevice.getBoolean("isEnabled") ?: false
                                )
                                idAndSetting.addProperty("actionId", newId)
                                add(jsonKey, idAndSetting)
                            }
                        }
                    }

                    jsonDevice.asJsonObject.apply {
                        add("availableActions", availableActions.getAsJsonObject("availableActions"))
                        add("idAndSettings", idAndSettings)
                    }
                }
            }

            json.addProperty("version", "3.0")
            json
        }

        2 -> {
            val jsonGroups = json["configurationGroups"]?.asJsonArray ?: return JsonObject()
            jsonGroups.forEach { jsonGroup ->
                val jsonDevices = jsonGroup.getArray("devices") ?: return@forEach
                jsonDevices.forEach { jsonDevice ->
                    val jsonIdAndLocations = jsonDevice.getObject("idAndLocations")
                    val jsonNotificationMessages = JsonObject()
                    // Each location key gets a disabled entry with an empty message, so keys a and
                    // b give {a:{isEnabled:false,message:""}, b:{isEnabled:false,message:""}}.
                    jsonIdAndLocations?.keySet()?.forEach { jsonKey ->
                        jsonNotificationMessages.add(jsonKey, JsonObject().apply {
                            addProperty("isEnabled", false)
                            addProperty("message", "")
                        })
                    }
                    (jsonDevice.asJsonObject).add("notificationMessages", jsonNotificationMessages)
                }
            }

            json.addProperty("version", "4.0")
            json
        }

        3 -> {
            val jsonGroups = json["configurationGroups"]?.asJsonArray ?: return JsonObject()
            jsonGroups.forEach { jsonGroup ->
                if (jsonGroup.asJsonObject["evreVexControlDevice"] == null) {
                    // The default device is serialized with only its @Expose fields, then parsed
                    // back into a tree so it can be added to the group.
                    val evreVexControlDevice = GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()
                        .toJson(ConfigurationEvreVexControlDevice())
                    jsonGroup.asJsonObject
                        .add("evreVexControlDevice", JsonParser.parseString(evreVexControlDevice))
                }
            }

            json.addProperty("version", "6.0")
            json
        }

        else -> {
            // Only the Routines package gets the television rewrite; for any other caller the JSON
            // comes back unchanged apart from version 9.0.
            if (callingPackageName == PackageName.ROUTINES.fullName) {
                val jsonGroups = json["configurationGroups"]?.asJsonArray
                    ?: return JsonObject().apply { addProperty("version", "9.0") }
                jsonGroups.forEach { jsonGroup ->
                    val jsonDevices = jsonGroup.getArray("devices") ?: return@forEach
                    jsonDevices.forEach devicesForEach@{ jsonDevice ->
                        if (jsonDevice.getString("type") == "Television") {
                            val availableActions = jsonDevice.getObject("availableActions") ?: return@devicesForEach
                            for (actionKey in availableActions.keySet()) {
                                // An action without capabilities is skipped and the remaining
                                // actions are still checked.
                                val capabilities = availableActions.get(actionKey)?.let { it.getArray("capabilities") } ?: continue
                                // Both flags are reset for each action. Within an action, a later
                                // capability of the same type overwrites the earlier result, so
                                // the last Switch and the last CustomTextNotification decide.
                                var isPowerSettingHasSelectedCommand = false
                                var isCustomTextNotificationHasDeviceNotification = false
                                capabilities.forEach { capability ->
                                    val commandInfoList = capability.getArray("commandInfoList")
                                    when (capability.getString("capabilityType")) {
                                        "Switch" -> {
                                            isPowerSettingHasSelectedCommand =
                                                commandInfoList?.any {
                                                    it.getBoolean("isSelected") == true
                                                } ?: false
                                        }

                                        "CustomTextNotification" -> {
                                            isCustomTextNotificationHasDeviceNotification =
                                                commandInfoList?.any {
                                                    it.getString("commandType") == "CustomDeviceNotification" &&
                                                            it.getBoolean("isSelected") == true
                                                } ?: false
                                        }
                                    }
                                }
                                // If Power setting has selected commandInfo && CustomTextNotification has DeviceNotification
                                if (isPowerSettingHasSelectedCommand && isCustomTextNotificationHasDeviceNotification) {
                                    // An action whose Switch has a selected command and whose
                                    // CustomTextNotification has a selected
                                    // CustomDeviceNotification ends with that command's isSelected
                                    // set to false, while other command types keep their
                                    // selection.
                                    capabilities.forEach { capability ->
                                        when (capability.getString("capabilityType")) {
                                            "CustomTextNotification" -> {
                                                capability.getArray("commandInfoList")
                                                    ?.forEach { commandInfo ->
                                                        if (commandInfo.getString("commandType") == "CustomDeviceNotification") {
                                                            commandInfo.asJsonObject.addProperty(
                                                                "isSelected",
                                                                false
                                                            )
                                                        }
                                                    }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The stamp is 9.0, so a later run through MigrateConfigurationUseCase reads major
            // version 9 and applies no step.
            json.addProperty("version", "9.0")
            json
        }
    }
}
