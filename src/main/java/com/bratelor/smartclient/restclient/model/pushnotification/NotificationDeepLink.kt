package com.bratelor.smartclient.restclient.model.pushnotification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields must stay Serializable for this class to serialize; data defaults to null and its
 * type is Serializable.
 */
data class NotificationDeepLink(
    @SerializedName("type") private val type: Type,
    @SerializedName("id") private val id: String,
    @SerializedName("data") private val data: NotificationDeepLinkData? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Each constant's SerializedName string differs from its name, e.g. "installedapp" for INSTALLED_APP, and
     * renaming a constant leaves it unchanged.
     */
    enum class Type {
        @SerializedName("app")
        APP,
        @SerializedName("device")
        DEVICE,
        @SerializedName("installedapp")
        INSTALLED_APP,
        @SerializedName("location")
        LOCATION,
        @SerializedName("recommendation")
        RECOMMENDATION
    }
}
