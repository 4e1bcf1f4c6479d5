package com.samsung.android.service.stplatform.domain.usecase.migration

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationEvreVexControlDevice
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.context.sdk.samsunganalytics.internal.sender.b_2

import parser.JsonDeserializer

/**
 * Version selects the transform: 0 to 3 write versions 2.0, 3.0, 4.0 and 6.0; any other value
 * writes 9.0.
 */
class ConfigurationMigrationStep(val version: Int) : MigrationStep {
    override fun transform(json: JsonObject, callingPackageName: String): JsonObject = when (version) {
        0 -> {
            // Without a configurationGroups array the whole configuration is replaced by an empty
            // object, version included.
            val jsonGroups = json["configurationGroups"]?.asJsonArray ?: return JsonObject()
            // WakeUpTime is set only when there is exactly one group, it is NotDefined and the
            // caller is the clock package.
            if (jsonGroups.size() == 1) {
                jsonGroups[0].asJsonObject.apply {
                    if (get("configurationGroupType")?.asString == "NotDefined" && callingPackageName == PackageName.CLOCK.fullName) {
                        addProperty("configurationGroupType", "WakeUpTime")
                    }
                }
            }

            val scenes = JsonDeserializer.parse("{\"scenes\":[]}").asJsonObject

            // The same array object is added to every group.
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
                jsonDevices.forEach { jsonDevice ->
                    val sharedCapabilities: JsonElement = jsonDevice.asJsonObject.remove("capabilities")
                    val jsonIdAndLocations = b_2.w(jsonDevice, "idAndLocations")
                    // refCount is the number of location keys, so three locations give 3 and none
                    // gives 0.
                    val deviceHashCode = jsonIdAndLocations?.keySet()?.size ?: 0

                    val availableActions = JsonDeserializer.parse("{\"availableActions\":{}}").asJsonObject
                    availableActions.getAsJsonObject("availableActions")?.also { jsonAvailableActions ->
                        jsonAvailableActions.add(
                            "action_${System.currentTimeMillis()}",
                            JsonObject().also { jsonActions ->
                                jsonActions.add("capabilities", sharedCapabilities)
                                jsonActions.addProperty("refCount", deviceHashCode)
                            }
                        )
                    }

                    // Only one action was added, so the first key is the time-based one created
                    // above.
                    val newId = availableActions.getAsJsonObject("availableActions")?.keySet()?.firstOrNull()
                    // Each location gets an entry pointing to the new action; with no locations
                    // this stays empty.
                    val idAndSettings = JsonObject().apply {
                        if (availableActions.getAsJsonObject("availableActions") != null && newId != null) {
                            b_2.w(jsonDevice, "idAndLocations")?.keySet()?.forEach { jsonKey ->
                                val idAndSetting = JsonDeserializer.parse("{\"isEnabled\":false, \"actionId\":\"\"}").asJsonObject
                                // Both template fields are overwritten; isEnabled becomes false
                                // when the lookup yields null.
                                idAndSetting.addProperty(
                                    "isEnabled",
                                    b_2.m(jsonDevice, "isEnabled") ?: false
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
                val jsonDevices = b_2.v(jsonGroup, "devices") ?: return@forEach
                jsonDevices.forEach { jsonDevice ->
                    val jsonIdAndLocations = b_2.w(jsonDevice, "idAndLocations")
                    // Every location gets a disabled entry with an empty message; a device without
                    // locations gets an empty object.
                    val jsonNotificationMessages = JsonObject()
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
                    // Only fields marked with Expose appear in the default written here.
                    val evreVexControlDevice = GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()
                        .toJson(ConfigurationEvreVexControlDevice())
                    jsonGroup.asJsonObject
                        .add("evreVexControlDevice", JsonDeserializer.parse(evreVexControlDevice))
                }
            }

            json.addProperty("version", "6.0")
            json
        }

        else -> {
            // Only the Routines package's configuration is changed; all others just receive
            // version 9.0.
            if (callingPackageName == PackageName.ROUTINES.fullName) {
                val jsonGroups = json["configurationGroups"]?.asJsonArray
                    ?: return JsonObject().apply { addProperty("version", "9.0") }
                jsonGroups.forEach { jsonGroup ->
                    val jsonDevices = b_2.v(jsonGroup, "devices") ?: return@forEach
                    jsonDevices.forEach devicesForEach@{ jsonDevice ->
                        if (b_2.C(jsonDevice, "type") == "Television") {
                            val availableActions = b_2.w(jsonDevice, "availableActions") ?: return@devicesForEach
                            for (actionKey in availableActions.keySet()) {
                                // One action without capabilities stops the check of this device's
                                // remaining actions.
                                val capabilities = availableActions.get(actionKey)?.let { b_2.v(it, "capabilities") } ?: break
                                var isPowerSettingHasSelectedCommand = false
                                var isCustomTextNotificationHasDeviceNotification = false
                                // Each flag keeps the result of the last capability of its type,
                                // since each match overwrites it.
                                capabilities.forEach { capability ->
                                    val commandInfoList = b_2.v(capability, "commandInfoList")
                                    when (b_2.C(capability, "capabilityType")) {
                                        "Switch" -> {
                                            isPowerSettingHasSelectedCommand =
                                                commandInfoList?.any {
                                                    b_2.m(it, "isSelected") == true
                                                } ?: false
                                        }

                                        "CustomTextNotification" -> {
                                            isCustomTextNotificationHasDeviceNotification =
                                                commandInfoList?.any {
                                                    b_2.C(it, "commandType") == "CustomDeviceNotification" &&
                                                            b_2.m(it, "isSelected") == true
                                                } ?: false
                                        }
                                    }
                                }
                                // If Power setting has selected commandInfo && CustomTextNotification has DeviceNotification
                                if (isPowerSettingHasSelectedCommand && isCustomTextNotificationHasDeviceNotification) {
                                    // Only CustomDeviceNotification commands are deselected; the
                                    // Switch selection stays as it is.
                                    capabilities.forEach { capability ->
                                        when (b_2.C(capability, "capabilityType")) {
                                            "CustomTextNotification" -> {
                                                b_2.v(capability, "commandInfoList")
                                                    ?.forEach { commandInfo ->
                                                        if (b_2.C(commandInfo, "commandType") == "CustomDeviceNotification") {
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
            json.addProperty("version", "9.0")
            json
        }
    }
}
