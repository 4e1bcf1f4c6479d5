/*
 * Rewrites the device type names inside each configuration group to a newer naming scheme and
 * stamps the document as version 5.0. transform walks each group's devices array and replaces each
 * device's type through the typeNames lookup, falling back to "Other" for anything not listed. The
 * input object is changed in place and returned. The lookup is keyed only by the old identifiers,
 * so this step assumes the data still holds them.
 */
package com.samsung.android.service.stplatform.domain.usecase.migration

import com.google.gson.JsonObject
import com.samsung.context.sdk.samsunganalytics.internal.sender.getArray

/**
 * Device type migration for configurations of version 5.0.
 * All device types will be changed to the new device type names; unknown types become "Other".
 * ex) "type": "withingsbpm" -> "Other"
 */
class DeviceTypeMigration : MigrationStep {
    /**
     * When the configurationGroups key is absent, this returns a fresh empty JsonObject instead of
     * the input, with no version set, so the original content is not carried forward.
     */
    override fun transform(json: JsonObject, callingPackageName: String): JsonObject {
        val groups = json.get("configurationGroups")?.asJsonArray ?: return JsonObject()

        for (groupElement in groups) {
            val devices = groupElement.getArray("devices")
            // A group whose devices lookup yields null is skipped. Each device's type is
            // overwritten even when already present: "oic.d.tv" becomes "Television", and a device
            // with no type key at all also gets "Other".
            devices?.forEach { deviceElement ->
                deviceElement.asJsonObject.addProperty(
                    "type",
                    deviceElement.asJsonObject.get("type")?.let { deviceType -> typeNames[deviceType.asString] } ?: "Other"
                )
            }
        }
        // The version is set after the loop, so it is reached only once every group has been
        // processed.
        json.addProperty("version", "5.0")
        return json
    }

    /**
     * Maps old type identifiers to new names. New names such as "Television" are not keys, so
     * running the step again over converted data would turn them into "Other". "oic.wk.d" maps
     * explicitly to "Other", the same result as an unknown type.
     */
    private val typeNames = mapOf(
        "oic.d.airconditioner" to "AirConditioner",
        "oic.d.airpurifier" to "AirPurifier",
        "oic.d.blind" to "Blind",
        "oic.d.camera" to "Camera",
        "oic.d.dishwasher" to "Dishwasher",
        "oic.d.door" to "Door",
        "oic.d.dryer" to "Dryer",
        "oic.d.fan" to "Fan",
        "oic.d.garagedoor" to "GarageDoor",
        "oic.d.light" to "Light",
        "oic.d.networkaudio" to "NetworkAudio",
        "oic.d.oven" to "Oven",
        "oic.d.printer" to "Printer",
        "oic.d.receiver" to "Receiver",
        "oic.d.refrigerator" to "Refrigerator",
        "oic.d.robotcleaner" to "RobotCleaner",
        "oic.d.scanner" to "Scanner",
        "oic.d.securitypanel" to "SecurityPanel",
        "oic.d.smartlock" to "SmartLock",
        "oic.d.smartplug" to "SmartPlug",
        "oic.d.switch" to "Switch",
        "oic.d.thermostat" to "Thermostat",
        "oic.d.washer" to "Washer",
        "oic.d.watervalve" to "WaterValve",
        "x.com.st.d.airqualitysensor" to "AirQualityDetector",
        "x.com.st.d.blurayplayer" to "BluRayPlayer",
        "x.com.st.d.car" to "Car",
        "x.com.st.d.cooktop" to "Cooktop",
        "x.com.st.d.doorbell" to "DoorBell",
        "x.com.st.d.healthtracker" to "HealthTracker",
        "x.com.st.d.hub" to "Hub",
        "x.com.st.d.humidifier" to "Humidifier",
        "x.com.st.d.irblaster" to "IRBlaster",
        "x.com.st.d.irrigation" to "Irrigation",
        "x.com.st.d.projector" to "Projector",
        "x.com.st.d.remotecontroller" to "RemoteController",
        "x.com.st.d.scale" to "Scale",
        "x.com.st.d.settop" to "SetTop",
        "x.com.st.d.siren" to "Siren",
        "x.com.st.d.steamcloset" to "SteamCloset",
        "x.com.st.d.stickcleaner" to "StickVacuumCleaner",
        "x.com.st.d.stove" to "Stove",
        "x.com.st.d.vent" to "Vent",
        "x.com.st.d.voiceassistance" to "VoiceAssistance",
        "x.com.st.d.waterheater" to "WaterHeater",
        "x.com.st.d.winecellar" to "WineCellar",
        "oic.d.media" to "MediaRenderer",
        "oic.d.multifunctionprinter" to "PrinterMultiFunction",
        "oic.d.sensor" to "GenericSensor",
        "oic.d.tv" to "Television",
        "oic.d.wirelessrouter" to "WiFiRouter",
        "oic.wk.d" to "Other",
        "x.com.st.d.bridge" to "Bridges",
        "x.com.st.d.energymeter" to "PowerMeter",
        "x.com.st.d.sensor.contact" to "ContactSensor",
        "x.com.st.d.sensor.moisture" to "LeakSensor",
        "x.com.st.d.sensor.motion" to "MotionSensor",
        "x.com.st.d.sensor.multifunction" to "MultiFunctionalSensor",
        "x.com.st.d.sensor.presence" to "PresenceSensor",
        "x.com.st.d.sensor.smoke" to "SmokeDetector",
        "oic.d.scene" to "Scene"
    )
}
