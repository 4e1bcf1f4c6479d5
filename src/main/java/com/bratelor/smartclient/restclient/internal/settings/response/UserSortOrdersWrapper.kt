/*
 * Gathers several ordered lists and a country code from one JSON object, reusing the Detail
 * element types of the single-category wrappers, so each key is parsed the same way there and
 * here.
 */
package com.bratelor.smartclient.restclient.internal.settings.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because a key missing from the response leaves it null;
 * "summaryCards" stays as raw strings here rather than LocationSummaryDeviceType values.
 */
internal data class UserSortOrdersWrapper(
    @SerializedName("locations")
    val locations: List<UserOrderedLocations.Detail>?,
    @SerializedName("rooms")
    val rooms: List<Any>?,
    @SerializedName("automations")
    val automations: List<UserOrderedAutomations.Detail>?,
    @SerializedName("lifeServices")
    val lifeServices: List<UserOrderedLifeServices.Detail>?,
    @SerializedName("apps")
    val apps: List<UserOrderedSmartApps.Detail>?,
    @SerializedName("scenes")
    val scenes: List<UserOrderedScenes.Detail>?,
    @SerializedName("staticSettings")
    val staticSettings: List<UserOrderedStaticSettings.Detail>?,
    @SerializedName("summaryCards")
    val summaryCards: List<String>?,
    @SerializedName("summarySettings")
    val summarySettings: List<Any>?,
    @SerializedName("countryCode")
    val countryCode: String?
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
