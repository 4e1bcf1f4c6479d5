package com.bratelor.smartclient.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import java.io.Serializable

/**
 * Represent the device-icons response model.
 *
 * The icon groups are kept as [List] of [Any].
 *
 * @param locationIds list of locationIds the requested device belongs to.
 * @param deviceIds list of deviceIds requested.
 * @param iconKeys keys by which returned icons are grouped
 * by.
 * @param iconGroups icons grouped by iconKeys.
 * @param badgeIconGroups potential badge icons.
 * @param possibleIconGroups icons that show all the possible
 * states for a group of devices.
 * @param subGroupIconGroups icons that represent
 * subgroups within a selected group.
 */
@Default.Container(
    Default(json = "[]", key = DeviceIcons.KEY_ICONS),
    Default(json = "[]", key = DeviceIcons.KEY_BADGE_ICONS),
    Default(json = "[]", key = DeviceIcons.KEY_POSSIBLE_ICONS),
    Default(json = "[]", key = DeviceIcons.KEY_SUBGROUP_ICONS)
)
/**
 * Only the four icon lists have a class-level Default of []. They are non-null, while the three id
 * lists have no Default and stay nullable.
 */
data class DeviceIcons(
        @SerializedName(KEY_LOCATION_IDS)
        val locationIds: List<String>?,

        @SerializedName(KEY_DEVICE_IDS)
        val deviceIds: List<String>?,

        @SerializedName(KEY_ICON_KEYS)
        val iconKeys: List<String>?,

        @SerializedName(KEY_ICONS)
        val iconGroups: List<Any>,

        @SerializedName(KEY_BADGE_ICONS)
        val badgeIconGroups: List<Any>,

        @SerializedName(KEY_POSSIBLE_ICONS)
        val possibleIconGroups: List<Any>,

        @SerializedName(KEY_SUBGROUP_ICONS)
        val subGroupIconGroups: List<Any>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L

        /**
         * The JSON keys are singular (locationId, deviceId, iconKey), though each property holds a
         * list.
         */
        private const val KEY_LOCATION_IDS = "locationId"
        private const val KEY_DEVICE_IDS = "deviceId"
        private const val KEY_ICON_KEYS = "iconKey"
        /**
         * Each of these four keys must match an entry in the Default.Container above, or its
         * empty-list default no longer applies.
         */
        private const val KEY_ICONS = "icons"
        private const val KEY_BADGE_ICONS = "badgeIcons"
        private const val KEY_POSSIBLE_ICONS = "possibleIcons"
        private const val KEY_SUBGROUP_ICONS = "subgroupIcons"
    }
}
