/*
 * Holds the four icon-group lists of a device-icons response, with Gson names mapped from the JSON
 * keys.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Pairs each serialized key with an empty JSON array as its default value.
 */
@Default.Container(
    Default(json = "[]", key = "icons"),
    Default(json = "[]", key = "badgeIcons"),
    Default(json = "[]", key = "possibleIcons"),
    Default(json = "[]", key = "subgroupIcons"),
)
internal data class DeviceIconsInternal(
    @SerializedName("icons")
    val iconGroups: List<Any?>,
    @SerializedName("badgeIcons")
    val badgeIconGroups: List<Any?>,
    @SerializedName("possibleIcons")
    val possibleIconGroups: List<Any?>,
    @SerializedName("subgroupIcons")
    val subGroupIconGroups: List<Any?>
) : Serializable {

    companion object {
        /**
         * Fixes the Java serialization version, so that streams written before keep matching the
         * class.
         */
        private const val serialVersionUID = 1L
    }
}
