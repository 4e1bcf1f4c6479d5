/*
 * Carries a user's saved ordering as ID lists for locations, automations, life services, apps and
 * scenes, plus static settings, summary cards, room and summary entries, and a country code. Every
 * field is nullable, so any list can be absent.
 */
package com.bratelor.smartclient.restclient.model.settings

import java.io.Serializable

data class UserSortOrderDetails(
    val locationIds: List<String>?,
    val rooms: List<Any>?,
    val automationIds: List<String>?,
    val lifeServiceIds: List<String>?,
    val appIds: List<String>?,
    val sceneIds: List<String>?,
    val staticSettingIds: List<String>?,
    val summaryCardTypes: List<String>?,
    val summarySettings: List<Any>?,
    val countryCode: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
