package com.bratelor.smartclient.restclient.model.device.virtual.request

import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.device.Device
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Groups executionTarget (the type key), hubId, driverId and channelId under
 * executionTargetAndHub. That is also the serialized name of the executionTarget field below, so
 * the wrapper key and that name must be changed together. The four original keys are the names
 * used by ExecutionTarget and its container; renaming any of them there must be repeated here.
 */
@WrappedKeys(
    originalKeys = ["executionTarget", "hubId", "driverId", "channelId"],
    wrapperObjectKey = "executionTargetAndHub"
)
/**
 * A data class representing a request to onboard a virtual device from a predefined prototype.
 *
 * @property name The name of the virtual device.
 * @property prototype The prototype of the virtual device, defined by the Prototype enum.
 * @property owner The owner of the virtual device.
 * @property roomId The ID of the room where the virtual device is located.
 * @property executionTarget The execution target for the virtual device.
 */
public data class OnboardVirtualDeviceFromPrototypeRequest(
    @field:SerializedName("name") public val name: String,
    @field:SerializedName("prototype") public val prototype: Prototype,
    @field:SerializedName("owner") public val owner: Device.Owner,
    @field:SerializedName("roomId") public val roomId: String?,
    @field:SerializedName("executionTargetAndHub") public val executionTarget: ExecutionTarget,
) : Serializable {

    /**
     * An enum representing the available prototypes for virtual devices.
     */
    public enum class Prototype {
        /**
         * Every wire value spells out the constant's own name. Because the annotation fixes it,
         * renaming a constant in code leaves the JSON value as it was. Changing only the
         * annotation changes what is sent and accepted.
         */
        @SerializedName("VIRTUAL_BUTTON")
        /**
         * Represents a virtual button.
         */
        VIRTUAL_BUTTON,

        @SerializedName("VIRTUAL_CAMERA")
        /**
         * Represents a virtual camera.
         */
        VIRTUAL_CAMERA,

        @SerializedName("VIRTUAL_COLOR_BULB")
        /**
         * Represents a virtual color bulb.
         */
        VIRTUAL_COLOR_BULB,

        @SerializedName("VIRTUAL_CONTACT_SENSOR")
        /**
         * Represents a virtual contact sensor.
         */
        VIRTUAL_CONTACT_SENSOR,

        @SerializedName("VIRTUAL_DIMMER")
        /**
         * Represents a virtual dimmer.
         */
        VIRTUAL_DIMMER,

        @SerializedName("VIRTUAL_DIMMER_SWITCH")
        /**
         * Represents a virtual dimmer switch.
         */
        VIRTUAL_DIMMER_SWITCH,

        @SerializedName("VIRTUAL_GARAGE_DOOR_OPENER")
        /**
         * Represents a virtual garage door opener.
         */
        VIRTUAL_GARAGE_DOOR_OPENER,

        @SerializedName("VIRTUAL_HUMIDITY_SENSOR")
        /**
         * Represents a virtual humidity sensor.
         */
        VIRTUAL_HUMIDITY_SENSOR,

        @SerializedName("VIRTUAL_LOCK")
        /**
         * Represents a virtual lock.
         */
        VIRTUAL_LOCK,

        @SerializedName("VIRTUAL_METERED_SWITCH")
        /**
         * Represents a virtual metered switch.
         */
        VIRTUAL_METERED_SWITCH,

        @SerializedName("VIRTUAL_MOTION_SENSOR")
        /**
         * Represents a virtual motion sensor.
         */
        VIRTUAL_MOTION_SENSOR,

        @SerializedName("VIRTUAL_MULTI_SENSOR")
        /**
         * Represents a virtual multi-sensor.
         */
        VIRTUAL_MULTI_SENSOR,

        @SerializedName("VIRTUAL_PRESENCE_SENSOR")
        /**
         * Represents a virtual presence sensor.
         */
        VIRTUAL_PRESENCE_SENSOR,

        @SerializedName("VIRTUAL_REFRIGERATOR")
        /**
         * Represents a virtual refrigerator.
         */
        VIRTUAL_REFRIGERATOR,

        @SerializedName("VIRTUAL_RGBW_BULB")
        /**
         * Represents a virtual RGBW bulb.
         */
        VIRTUAL_RGBW_BULB,

        @SerializedName("VIRTUAL_SIREN")
        /**
         * Represents a virtual siren.
         */
        VIRTUAL_SIREN,

        @SerializedName("VIRTUAL_SWITCH")
        /**
         * Represents a virtual switch.
         */
        VIRTUAL_SWITCH,

        @SerializedName("VIRTUAL_TEMPERATURE_SENSOR")
        /**
         * Represents a virtual temperature sensor.
         */
        VIRTUAL_TEMPERATURE_SENSOR,

        @SerializedName("VIRTUAL_THERMOSTAT")
        /**
         * Represents a virtual thermostat.
         */
        VIRTUAL_THERMOSTAT,

        @SerializedName("VIRTUAL_WATER_SENSOR")
        /**
         * Represents a virtual water sensor.
         */
        VIRTUAL_WATER_SENSOR,

        @SerializedName("VIRTUAL_WATER_VALVE")
        /**
         * Represents a virtual water valve.
         */
        VIRTUAL_WATER_VALVE,

        @SerializedName("VIRTUAL_WINDOW_TREATMENT")
        /**
         * Represents a virtual window treatment.
         */
        VIRTUAL_WINDOW_TREATMENT
    }

    public companion object {
        /**
         * Kept at 1 so that Java-serialized instances stay readable. Raise it only when a change
         * to the fields makes older serialized forms incompatible.
         */
        private const val serialVersionUID = 1L
    }
}
