package com.bratelor.smartclient.restclient.model.device

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.google.gson.annotations.SerializedName as c_2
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
        @c_2("deviceId") val id: String,
        @c_2("name") val name: String,
        @c_2("label") val label: String? = null,
        @c_2("deviceManufacturerCode") val manufacturerCode: String? = null,
        @c_2("locationId") val locationId: String? = null,
        @c_2("sharedLocations") val _sharedLocations: List<Any>? = null,
        @c_2("roomId") val roomId: String? = null,
        @c_2("components") val components: List<Component>,
        @c_2("parentDeviceId") val parentDeviceId: String? = null,
        @c_2("childDevices") val childDeviceSummaries: List<Any> = emptyList(),
        @c_2("integration") val integration: Integration,
        @c_2("restrictionTier") val restrictionTier: Int,
        @c_2("ownerId") val ownerId: String? = null,
        @c_2("presentationId") val presentationId: String? = null,
        @c_2("manufacturerName") val manufacturerName: String? = null,
        @c_2("deviceModel") val deviceModel: String? = null,
        @c_2("profile") val profile: Profile? = null,
        @c_2("externalId") val externalId: String? = null,
        @c_2("ocfDeviceType") val ocfDeviceType: String? = null,
        @c_2("possibleIcons") val possibleIconGroups: List<Any>,
        @c_2("icons") val iconGroup: IconGroup,
        @c_2("badgeIcons") val badgeIconGroups: List<Any>,
        @c_2("subgroupIcons") val subGroupIconGroups: List<Any>,
        @c_2("createTime") val createdDate: DateTime? = null,
        @c_2("allowed") val permissions: List<DevicePermission>? = null,
        @c_2("movable") val isMovable: Boolean,
        @c_2("unseen") val isUnseen: Boolean,
        @c_2("hidden") val isHidden: Boolean,
        @c_2("indoorMap") val indoorMapDeviceDetails: IndoorMapDeviceDetails? = null) : Serializable {

    companion object {
        /**
         * Java serialization checks this value. Changing it makes instances written under the old
         * value fail to deserialize with InvalidClassException. The same holds for every nested
         * class below.
         */
        private const val serialVersionUID = 1L
    }

    // These originalKeys are exactly the @c_2 names of AndroidAutoIcons. Adding a key there needs
    // a matching entry here, and the reverse.
    @WrappedKeys(originalKeys = arrayOf("coloredAutoIcon", "dimmedAutoIcon", "disconnectedAutoIcon",
            "runningAutoIcon"), wrapperObjectKey = "androidAutoIcons")
    data class IconGroup(
            @c_2("coloredIcon") val coloredIconUrl: String,
            @c_2("dimmedIcon") val dimmedIconUrl: String,
            @c_2("activatedIcon") val activatedIconUrl: String,
            @c_2("inactivatedIcon") val inactivatedIconUrl: String,
            @c_2("disconnectedIcon") val disconnectedIconUrl: String,
            @c_2("runningIcon") val runningIconUrl: String? = null,
            @c_2("quickBoardIcon") val quickBoardIconUrl: String,
            @c_2("animationIcon") val animationIconUrl: String? = null,
            @c_2("androidAutoIcons") val androidAutoIcons: AndroidAutoIcons,
            @c_2("iconKey") val iconGroupKey: String? = null,
            @c_2("lastUpdateDate") val lastUpdatedDate: DateTime,
            @c_2("talkback") val talkback: String? = null) : Serializable {

        /**
         * All four URLs are non-null, unlike runningIconUrl in the enclosing IconGroup.
         */
        data class AndroidAutoIcons(
                @c_2("coloredAutoIcon") val coloredIconUrl: String,
                @c_2("dimmedAutoIcon") val dimmedIconUrl: String,
                @c_2("disconnectedAutoIcon") val disconnectedIconUrl: String,
                @c_2("runningAutoIcon") val runningIconUrl: String) : Serializable {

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

        data class User(@c_2("ownerId") val userId: String) : Owner() {

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        data class Location(@c_2("ownerId") val locationId: String) : Owner() {

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Keeps the raw ownerType as well, so an owner that is neither User nor Location still
         * carries both values.
         */
        data class Unknown(
                @c_2("ownerId") val ownerId: String,
                @c_2("ownerType") val ownerType: String) : Owner() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }
    }
}
