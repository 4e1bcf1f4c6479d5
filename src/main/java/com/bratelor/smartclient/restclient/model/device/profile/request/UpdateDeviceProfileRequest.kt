package com.bratelor.smartclient.restclient.model.device.profile.request

import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.model.device.Component
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper

import java.io.Serializable

import com.bratelor.smartclient.restclient.model.gson.wrapJsonElement

import com.google.gson.annotations.SerializedName

/**
 * Carries no name, restrictions or config, so this body can only change components, metadata and
 * preferences.
 */
data class UpdateDeviceProfileRequest private constructor(
    /** List of capabilities with their versions. */
    @SerializedName("components") private val components: List<Component>,

    /** Arbitrary metadata containing information about the Device Profile */
    @SerializedName("metadata") private val metadata: JsonElementWrapper?,

    /** An optional array of Schema-App's preference definition. A user setting applied to devices that belong to this device type. */
    @SerializedName("preferences") private val preferences: List<@JvmSuppressWildcards Any>?
) : Serializable {
    /**
     * JsonElement is not Serializable, so metadata is wrapped. Null metadata and null preferences
     * are passed through unchanged.
     */
    constructor(
        components: List<Component>,
        metadata: JsonElement?,
        preferences: List<@JvmSuppressWildcards Any>?
    ) : this(
        components = components,
        metadata = metadata?.wrapJsonElement(),
        preferences = preferences
    )

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
