package com.bratelor.smartclient.restclient.model.device

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Data class representing a device.
 *
 * @param id Identifier of the device.
 * @param name Name of the device.
 * @param label Label of the device.
 * @param manufacturerCode Manufacturer code of the device.
 * @param locationId Identifier of the location of the device.
 * @param _sharedLocations Shared locations of the device.
 * @param roomId Identifier of the room to which the device is assigned.
 * @param components Components of the device.
 * @param parentDeviceId Identifier of the parent device.
 * @param childDeviceSummaries Summaries of the child devices.
 * @param integration Integration details of the device.
 * @param restrictionTier Restriction tier of the device.
 * @param ownerId Identifier of the owner.
 * @param presentationId Presentation identifier of the device.
 * @param manufacturerName The manufacturer's name.
 * @param deviceModel The model of the device.
 * @param profile A Profile object.
 * @param externalId External identifier of the device.
 * @param ocfDeviceType OCF device type.
 * @param possibleIconGroups Possible icon groups.
 * @param iconGroup Icon group of the device.
 * @param badgeIconGroups Badge icon groups.
 * @param subGroupIconGroups Sub group icon groups.
 * @param createdDate Date that device was created.
 * @param permissions A list of DevicePermissions.
 * @param isMovable represents whether device can be moved.
 * @param isUnseen Represents whether the device is unseen.
 * @param isHidden Represents whether the device is hidden.
 * @param indoorMapDeviceDetails An IndoorMapDeviceDetails object.
 */
@Default.Container(Default(key = "components", json = """[]"""),
        Default(key = "childDevices", json = """[]"""),
        Default(key = "badgeIcons", json = """[]"""),
        Default(key = "possibleIcons", json = """[]"""),
        Default(key = "subgroupIcons", json = """[]"""),
        Default(key = "movable", json = """true"""))
/**
 * wrapperObjectKey matches the "integration" name read by the integration property, so these
 * per-type keys and that property are tied together.
 */
@WrappedKeys(originalKeys = arrayOf("app", "ble", "bleD2D", "dth", "edgeChild", "group", "hub", "ir", "irOcf",
        "lan", "matter", "mobile", "mqtt", "ocf", "viper", "virtual", "type", "zigbee", "zwave"),
        wrapperObjectKey = "integration")
data class Device(
        @SerializedName("deviceId") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("label") val label: String? = null,
        @SerializedName("deviceManufacturerCode") val manufacturerCode: String? = null,
        @SerializedName("locationId") val locationId: String? = null,
        @SerializedName("sharedLocations") val _sharedLocations: List<Any>? = null,
        @SerializedName("roomId") val roomId: String? = null,
        @SerializedName("components") val components: List<Component>,
        @SerializedName("parentDeviceId") val parentDeviceId: String? = null,
        @SerializedName("childDevices") val childDeviceSummaries: List<Any> = emptyList(),
        @SerializedName("integration") val integration: Integration,
        @SerializedName("restrictionTier") val restrictionTier: Int,
        @SerializedName("ownerId") val ownerId: String? = null,
        @SerializedName("presentationId") val presentationId: String? = null,
        @SerializedName("manufacturerName") val manufacturerName: String? = null,
        @SerializedName("deviceModel") val deviceModel: String? = null,
        @SerializedName("profile") val profile: Profile? = null,
        @SerializedName("externalId") val externalId: String? = null,
        @SerializedName("ocfDeviceType") val ocfDeviceType: String? = null,
        @SerializedName("possibleIcons") val possibleIconGroups: List<Any>,
        @SerializedName("icons") val iconGroup: IconGroup,
        @SerializedName("badgeIcons") val badgeIconGroups: List<Any>,
        @SerializedName("subgroupIcons") val subGroupIconGroups: List<Any>,
        @SerializedName("createTime") val createdDate: DateTime? = null,
        @SerializedName("allowed") val permissions: List<DevicePermission>? = null,
        @SerializedName("movable") val isMovable: Boolean,
        @SerializedName("unseen") val isUnseen: Boolean,
        @SerializedName("hidden") val isHidden: Boolean,
        @SerializedName("indoorMap") val indoorMapDeviceDetails: IndoorMapDeviceDetails? = null) : Serializable {

    companion object {
        /**
         * Java serialization checks this value. Changing it makes instances written under the old
         * value fail to deserialize with InvalidClassException. The same holds for every nested
         * class below.
         */
        private const val serialVersionUID = 1L
    }

    // These originalKeys are exactly the @SerializedName names of AndroidAutoIcons. Adding a key there needs
    // a matching entry here, and the reverse.
    @WrappedKeys(originalKeys = arrayOf("coloredAutoIcon", "dimmedAutoIcon", "disconnectedAutoIcon",
            "runningAutoIcon"), wrapperObjectKey = "androidAutoIcons")
    data class IconGroup(
            @SerializedName("coloredIcon") val coloredIconUrl: String,
            @SerializedName("dimmedIcon") val dimmedIconUrl: String,
            @SerializedName("activatedIcon") val activatedIconUrl: String,
            @SerializedName("inactivatedIcon") val inactivatedIconUrl: String,
            @SerializedName("disconnectedIcon") val disconnectedIconUrl: String,
            @SerializedName("runningIcon") val runningIconUrl: String? = null,
            @SerializedName("quickBoardIcon") val quickBoardIconUrl: String,
            @SerializedName("animationIcon") val animationIconUrl: String? = null,
            @SerializedName("androidAutoIcons") val androidAutoIcons: AndroidAutoIcons,
            @SerializedName("iconKey") val iconGroupKey: String? = null,
            @SerializedName("lastUpdateDate") val lastUpdatedDate: DateTime,
            @SerializedName("talkback") val talkback: String? = null) : Serializable {

        /**
         * All four URLs are non-null, unlike runningIconUrl in the enclosing IconGroup.
         */
        data class AndroidAutoIcons(
                @SerializedName("coloredAutoIcon") val coloredIconUrl: String,
                @SerializedName("dimmedAutoIcon") val dimmedIconUrl: String,
                @SerializedName("disconnectedAutoIcon") val disconnectedIconUrl: String,
                @SerializedName("runningAutoIcon") val runningIconUrl: String) : Serializable {

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    // Every subtype binds the same "ownerId" key, each under its own property name.
    sealed class Owner : Serializable {

        companion object {
            private const val serialVersionUID = 1L
        }

        data class User(@SerializedName("ownerId") val userId: String) : Owner() {

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        data class Location(@SerializedName("ownerId") val locationId: String) : Owner() {

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Keeps the raw ownerType as well, so an owner that is neither User nor Location still
         * carries both values.
         */
        data class Unknown(
                @SerializedName("ownerId") val ownerId: String,
                @SerializedName("ownerType") val ownerType: String) : Owner() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }
    }
}
