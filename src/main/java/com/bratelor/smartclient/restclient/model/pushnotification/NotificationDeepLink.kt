package com.bratelor.smartclient.restclient.model.pushnotification

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * All fields must stay Serializable for this class to serialize; data defaults to null and its
 * type is Serializable.
 */
data class NotificationDeepLink(
    @c_2("type") private val type: Type,
    @c_2("id") private val id: String,
    @c_2("data") private val data: NotificationDeepLinkData? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Each constant's c_2 string differs from its name, e.g. "installedapp" for INSTALLED_APP, and
     * renaming a constant leaves it unchanged.
     */
    enum class Type {
        @c_2("app")
        APP,
        @c_2("device")
        DEVICE,
        @c_2("installedapp")
        INSTALLED_APP,
        @c_2("location")
        LOCATION,
        @c_2("recommendation")
        RECOMMENDATION
    }
}
