/*
 * Migration states of a device profile, mapped by Gson from upper-case JSON strings.
 */
package com.bratelor.smartclient.restclient.model.device.profile

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable

import com.google.gson.annotations.SerializedName

@Enumerable(defaultName = "unknown")
enum class DeviceProfileMigrationStatus {
    @SerializedName("MIGRATED")
    MIGRATED,

    @SerializedName("NOT_MIGRATED")
    NOT_MIGRATED,

    UNKNOWN
}
