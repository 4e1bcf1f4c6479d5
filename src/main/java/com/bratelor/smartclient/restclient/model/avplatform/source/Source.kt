/*
 * Models one media source as parsed from JSON, where each snake_case key maps to a constructor
 * property through SerializedName. Ids, flags and device details are public properties, while the
 * timestamps, media profiles, properties, device name, online state, clip duration and custom
 * settings stay in private underscore-prefixed fields. The nested Vendor enum turns the vendor
 * string into a constant.
 */
package com.bratelor.smartclient.restclient.model.avplatform.source

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import java.io.Serializable

/**
 * The Default annotation pairs the streams key with an empty JSON array. When a Source is built in
 * Kotlin code, id, userId, both timestamps, lastActive, serialNumber, vendor, firmwareVersion and
 * customSettings have no default and must be passed, with null allowed for the nullable ones.
 */
@Default(json = "[]", key = "streams")
data class Source(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("location")
    val locationId: String? = null,
    @SerializedName("streams")
    val streams:List<String> = emptyList(),
    @SerializedName("created")
    private val _created: String,
    @SerializedName("modified")
    private val _modified: String,
    @SerializedName("profiles")
    private val _mediaProfiles: JsonElementWrapper? = null,
    @SerializedName("default_profile")
    val defaultProfile: String? = null,
    @SerializedName("properties")
    private val _properties: Map<String, JsonElementWrapper>? = null,
    @SerializedName("device_type_name")
    val deviceTypeName: String? = null,
    // Falls back to the source name when no device name is given
    @SerializedName("device_name")
    private val _deviceName: String? = name,
    @SerializedName("disabled")
    val disabled: Boolean = false,
    @SerializedName("online")
    private val _online: Boolean? = true,
    @SerializedName("last_active")
    val lastActive: String?,
    @SerializedName("motion_enabled")
    val motionEnabled: Boolean = false,
    @SerializedName("clip_duration")
    private val _clipDuration: Int = 10,
    @SerializedName("serial_number")
    val serialNumber: String?,
    @SerializedName("vendor")
    val vendor: Vendor?,
    @SerializedName("firmware_version")
    val firmwareVersion: String?,
    @SerializedName("custom_settings")
    private val _customSettings: Map<String, JsonElementWrapper>?
    ) : Serializable {
    // Each constant is read from its SerializedName string, so open_us becomes OPEN_US, but
    // several wire names differ from the constant names.
    @Enumerable(defaultName = "unknown")
    enum class Vendor {
        @SerializedName("ais")
        ADVANCED_INFO_SERVICE,

        @SerializedName("amx_claro")
        CLARO_AMERICAS,

        @SerializedName("korea_open")
        KOREA_OPEN_TELECOMMUNICATIONS,

        @SerializedName("maxis")
        MAXIS,

        @SerializedName("upfront_mx")
        MX_TELECOMMUNICATIONS,

        @SerializedName("open_eu")
        OPEN_EU,

        @SerializedName("open_kr")
        OPEN_KR,

        @SerializedName("open_us")
        OPEN_US,

        @SerializedName("retail")
        RETAIL,

        @SerializedName("singtel")
        SINGAPORE_TELECOMMUNICATIONS,

        @SerializedName("bratelor")
        BRATELOR,

        @SerializedName("amx")
        TELCEL,

        @SerializedName("vodafone")
        VODAFONE,

        /**
         * Has no SerializedName, so Gson uses the constant name UNKNOWN itself.
         */
        UNKNOWN
    }

    companion object {
        /**
         * Java serialization compares this value when reading a stored Source and rejects a stream
         * written with another value.
         */
        private const val serialVersionUID = 1L
    }
}
