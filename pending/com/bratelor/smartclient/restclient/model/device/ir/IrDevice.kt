/*
 * Describes an IR device as a Gson-mapped, Java-serializable data class whose JSON keys come from
 * private constants in the companion object. Class-level annotations declare JSON defaults for
 * three collection fields and list which flat keys are grouped under wrapper objects. The last
 * grouping nests the airConditioner and tv wrappers inside details. The details property holds one
 * of the nested Details subtypes, each carrying the fields of one wrapper. Child devices are
 * themselves IrDevice values, so the structure can nest recursively.
 */
package com.bratelor.smartclient.restclient.model.device.ir

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys

import java.io.Serializable

/**
 * Each default's JSON text, an empty object or an empty array, matches the empty map or list used
 * as the Kotlin default of the same field.
 */
@Default.Container(
    Default(key = "functionCodes", json = "{}"),
    Default(key = "childDevices", json = "[]"),
    Default(key = "metadata", json = "{}")
)
/**
 * The last entry lists the airConditioner and tv wrapper keys themselves as the original keys of
 * details, so the two wrappers declared first are in turn grouped under details.
 */
@WrappedKeys.Container(
    WrappedKeys(
        wrapperObjectKey = "airConditioner",
        originalKeys = ["minValue", "maxValue"],
        omitIfEmpty = true
    ),
    WrappedKeys(
        wrapperObjectKey = "tv",
        originalKeys = ["headendId", "tvLocation", "tvProvider"],
        omitIfEmpty = true
    ),
    WrappedKeys(wrapperObjectKey = "details", originalKeys = ["airConditioner", "tv"])
)
/**
 * deviceId, locationId, profileId, ocfDeviceType and details have no default, so every caller must
 * supply them; all other fields are optional.
 */
data class IrDevice(
    @SerializedName(DEVICE_ID) val deviceId: String,
    @SerializedName(LOCATION_ID) val locationId: String,
    @SerializedName(PROFILE_ID) val profileId: String,
    @SerializedName(OCF_DEVICE_TYPE) val ocfDeviceType: String,
    @SerializedName(BROADLINK_DEVICE_ID) val broadlinkDeviceId: String? = null,
    @SerializedName(PARENT_DEVICE_ID) val parentDeviceId: String? = null,
    @SerializedName(LABEL) val label: String? = null,
    @SerializedName(MANUFACTURER_ID) val manufacturerId: String? = null,
    @SerializedName(IR_CODE_ID) val irCodeId: String? = null,
    @SerializedName(FUNCTION_CODES) val functionCodes: Map<String, Any> = emptyMap(),
    @SerializedName(CHILD_DEVICES) val childDevices: List<IrDevice> = emptyList(),
    @SerializedName(METADATA) val metadata: Map<String, String> = emptyMap(),
    @SerializedName(ONBOARDING_ID) val onboardingId: String? = null,
    @SerializedName(BRAND_NAME) val brandName: String? = null,
    @SerializedName(ROOM_ID) val roomId: String? = null,
    @SerializedName(DETAILS) val details: Details
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1

        private const val DEVICE_ID = "deviceId"
        private const val LOCATION_ID = "locationId"
        private const val PROFILE_ID = "profileId"
        private const val OCF_DEVICE_TYPE = "ocfDeviceType"
        /**
         * Here and for mnId the JSON key differs from the property name, so renaming a property
         * leaves the wire format alone, but editing one of these constants changes it.
         */
        private const val BROADLINK_DEVICE_ID = "pid"
        private const val PARENT_DEVICE_ID = "parentDeviceId"
        private const val LABEL = "label"
        private const val MANUFACTURER_ID = "mnId"
        private const val IR_CODE_ID = "irCodeId"
        private const val CHILD_DEVICES = "childDevices"
        private const val FUNCTION_CODES = "functionCodes"
        private const val METADATA = "metadata"
        private const val ONBOARDING_ID = "onboardingId"
        private const val BRAND_NAME = "brandName"
        private const val ROOM_ID = "roomId"
        private const val DETAILS = "details"
        private const val MIN_TEMPERATURE_VALUE = "minValue"
        private const val MAX_TEMPERATURE_VALUE = "maxValue"
        private const val HEADEND_ID = "headendId"
        private const val TV_LOCATION = "tvLocation"
        private const val TV_PROVIDER = "tvProvider"
        private const val AIR_CONDITIONER = "airConditioner"
        private const val TV = "tv"
    }

    // The private constructor lets only classes nested here extend Details, which keeps the
    // subtypes to those listed in the polymorphic container.
    abstract class Details private constructor() : Serializable {

        companion object {
            private const val serialVersionUID: Long = 1
        }

        data class AirConditioner(
            @SerializedName(MIN_TEMPERATURE_VALUE) val minTemperature: Int,
            @SerializedName(MAX_TEMPERATURE_VALUE) val maxTemperature: Int
        ): Details() {

            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        data class Tv(
            @SerializedName(HEADEND_ID) val headendId: String,
            @SerializedName(TV_LOCATION) val tvLocationName: String? = null,
            @SerializedName(TV_PROVIDER) val tvProvider: String? = null
        ): Details() {

            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        /**
         * Singleton Details subtype with no fields, registered under the type value unknown in the
         * polymorphic container.
         */
        object Unknown : Details() {
            private const val serialVersionUID: Long = 1

            // Keeps the singleton instance after deserialization
            private fun readResolve(): Any = Unknown
        }
    }
}
