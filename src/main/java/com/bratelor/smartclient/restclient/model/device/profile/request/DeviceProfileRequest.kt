package com.bratelor.smartclient.restclient.model.device.profile.request

import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.model.device.Component
import com.bratelor.smartclient.restclient.model.device.Restrictions
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper

import java.io.Serializable

import com.bratelor.smartclient.restclient.model.gson.wrapJsonElement

import com.google.gson.annotations.SerializedName

/**
 * Unlike CreateDeviceProfileRequest, name may be null and restrictions can be sent, but config
 * cannot.
 */
data class DeviceProfileRequest private constructor(
    /** Name of the Device Profile */
    @SerializedName("name") private val name: String?,

    /** List of capabilities with their versions. */
    @SerializedName("components") private val components: List<Component>,

    /** Arbitrary metadata containing information about the Device Profile */
    @SerializedName("metadata") private val metadata: JsonElementWrapper?,

    /** Device profile restriction tier */
    @SerializedName("restrictions") private val restrictions: Restrictions?,

    /** An optional array of Schema-App's preference definition. A user setting applied to devices that belong to this device type. */
    @SerializedName("preferences") private val preferences: List<@JvmSuppressWildcards Any>?
) : Serializable {
    /**
     * Metadata is wrapped because JsonElement is not Serializable. components is the only argument
     * that cannot be null. Null metadata, restrictions or preferences stay null.
     */
    constructor(
        name: String?,
        components: List<Component>,
        metadata: JsonElement?,
        restrictions: Restrictions?,
        preferences: List<@JvmSuppressWildcards Any>?
    ) : this(
        name = name,
        components = components,
        metadata = metadata?.wrapJsonElement(),
        restrictions = restrictions,
        preferences = preferences
    )

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
