package com.bratelor.smartclient.restclient.model.device.profile.request

import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.model.device.Component
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper

import java.io.Serializable

import com.bratelor.smartclient.restclient.model.gson.wrapJsonElement

import com.google.gson.annotations.SerializedName

/**
 * Construct a request object for creating a Device Profile
 *
 * @param name name for the new device profile
 * @param components List of capabilities with their version.
 * @param metadata An optional arbitrary metadata containing arbitrary information about the device type in [String, String] format.
 * @param preferences An optional array of Schema-App's preference definition. A user setting applied to devices that belong to this device type.
 * @param config The device profile configuration. Supports `automation.actions`.
 */
data class CreateDeviceProfileRequest private constructor(
    /** Name of the device profile */
    @SerializedName("name") private val name: String,

    /** List of capabilities with their version. */
    @SerializedName("components") private val components: List<Component>,

    /** Arbitrary metadata containing information about the Device Profile */
    @SerializedName("metadata") private val metadata: JsonElementWrapper?,

    /** An optional array of Schema-App's preference definition. A user setting applied to devices that belong to this device type. */
    @SerializedName("preferences") private val preferences: List<@JvmSuppressWildcards Any>?,

    /** The device profile configuration. Supports `automation.actions` */
    @SerializedName("config") private val config: DeviceProfileConfig?
) : Serializable {
    /**
     * Public entry point. Gson's JsonElement does not implement Serializable, so metadata is
     * wrapped before it is stored. Null metadata stays null. No argument has a default, so callers
     * pass null for optional ones. With Gson's default settings, null fields are left out of the
     * body.
     */
    constructor(
        name: String,
        components: List<Component>,
        metadata: JsonElement?,
        preferences: List<@JvmSuppressWildcards Any>?,
        config: DeviceProfileConfig?
    ) : this(
        name = name,
        components = components,
        metadata = metadata?.wrapJsonElement(),
        preferences = preferences,
        config = config
    )

    /**
     * Change this whenever the serialized fields change.
     */
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
