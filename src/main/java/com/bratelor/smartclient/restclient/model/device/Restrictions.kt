/*
 * Holds a device's restriction settings as a Gson-mapped, serializable value.
 */
package com.bratelor.smartclient.restclient.model.device

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Names false as the default JSON for visibleWhenRestricted.
 */
@Default(key = "visibleWhenRestricted", json = "false")
data class Restrictions(
    @SerializedName("tier")
    val tier: Int,

    @SerializedName("historyRetentionTTLDays")
    val historyRetentionDays: Int?,

    @SerializedName("visibleWhenRestricted")
    val isVisibleWhenRestricted: Boolean,
) : Serializable {
    /**
     * As a const in the companion, serialVersionUID becomes a static field of Restrictions, where
     * Java serialization looks for it.
     */
    private companion object {
        const val serialVersionUID = 1L
    }
}
