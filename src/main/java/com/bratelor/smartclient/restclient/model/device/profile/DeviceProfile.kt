package com.bratelor.smartclient.restclient.model.device.profile

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.model.device.Component
import com.bratelor.smartclient.restclient.model.device.Restrictions

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Gson does not run Kotlin default arguments, so emptyMap() alone would not apply. These entries
 * supply {} and [] when metadata or preferences are missing from the JSON.
 */
@Default.Container(
    Default(key = "metadata", json = "{}"),
    Default(key = "preferences", json = "[]")
)
/**
 * Only deviceProfileId is public. The private fields are still serialized and still take part in
 * data class equals and hashCode.
 */
data class DeviceProfile(
    /** Device profile ID */
    @SerializedName("id") val deviceProfileId: String,

    /** Name of the device profile */
    @SerializedName("name") private val name: String,

    /** List of capabilities with their version */
    @SerializedName("components") private val components: List<Component>,

    /** Arbitrary metadata map with string values */
    @SerializedName("metadata") private val metadata: Map<String, String> = emptyMap(),

    /** Device profile status */
    @SerializedName("status") private val status: DeviceProfileStatus,

    /** Device profile restriction tier */
    @SerializedName("restrictions") private val restrictions: Restrictions? = null,

    /** Device profile migration status */
    @SerializedName("migrationStatus") private val migrationStatus: DeviceProfileMigrationStatus,

    /** Array of Schema-App's preference definition */
    @SerializedName("preferences") private val preferences: List<@JvmSuppressWildcards Any>

) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
