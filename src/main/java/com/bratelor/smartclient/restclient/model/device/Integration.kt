/*
 * Models one device's integration as a closed family of types that Gson can bind and Java can
 * serialize, one subclass per kind of connection a device record can describe. Each subclass
 * reports its kind through the abstract type getter, and the 24 subclasses map one-to-one onto the
 * 24 Type constants, so a `when` over either can be exhaustive. Subclasses that carry data bind
 * JSON keys to properties with SerializedName, and kinds with no payload are singleton objects.
 * Class-level Default and CopyFromChild annotations, and HubOtaStatusTypeAdapter on hub OTA
 * status, pass per-class instructions to the JSON layer. Every class pins serialVersionUID to 1,
 * and every object defines readResolve.
 */
package com.bratelor.smartclient.restclient.model.device

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.HubOtaStatusTypeAdapter
import com.bratelor.smartclient.restclient.internal.gson.copyfromchild.CopyFromChild
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType
import com.bratelor.smartclient.restclient.model.device.ir.IrDeviceDetails
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.model.hub.HubCharacteristicAvailability
import com.bratelor.smartclient.restclient.model.hub.HubCharacteristicRepeaterReachability
import org.joda.time.DateTime
import java.io.Serializable

/**
 * Being sealed, all subclasses are nested here, so adding one makes non-exhaustive `when`
 * expressions over Integration fail to compile until they handle it.
 */
sealed class Integration : Serializable {
    companion object {
        /**
         * Java serialization compares this value with the one in the stream, and changing it makes
         * previously serialized objects fail with InvalidClassException. The same holds for every
         * serialVersionUID below.
         */
        private const val serialVersionUID: Long = 1L
    }

    /**
     * Every subclass implements this as a getter with no backing field. Gson's field-based binding
     * therefore neither writes nor reads it, and Java serialization stores nothing for it. The
     * value comes only from which subclass the object is.
     */
    abstract val type: Type

    /**
     * Wire names follow each constant's SerializedName. UNKNOWN has none, so Gson uses its
     * constant name for it.
     */
    @Enumerable(defaultName = "unknown")
    enum class Type {
        @SerializedName("APP") APP,
        @SerializedName("BLE") BLE,
        @SerializedName("BLE_D2D") BLE_D2D,
        @SerializedName("DTH") DTH,
        @SerializedName("EDGE_CHILD") EDGE_CHILD,
        @SerializedName("ENDPOINT_APP") ENDPOINT_APP,
        @SerializedName("GROUP") GROUP,
        @SerializedName("HUB") HUB,
        @SerializedName("IR") IR,
        @SerializedName("IR_OCF") IR_OCF,
        @SerializedName("LAN") LAN,
        @SerializedName("MATTER") MATTER,
        @SerializedName("MOBILE") MOBILE,
        @SerializedName("MQTT") MQTT,
        @SerializedName("OCF") OCF,
        @SerializedName("PENGYOU") PENGYOU,
        @SerializedName("SHP") SHP,
        @SerializedName("VIDEO") VIDEO,
        @SerializedName("VIPER") VIPER,
        @SerializedName("VIRTUAL") VIRTUAL,
        @SerializedName("WATCH") WATCH,
        @SerializedName("ZIGBEE") ZIGBEE,
        /**
         * The wire string here is Z_WAVE with an underscore, while DeviceTypeHandler.NetworkType
         * uses ZWAVE, so the two enums do not share strings for similarly named constants.
         */
        @SerializedName("Z_WAVE") Z_WAVE,
        UNKNOWN,
    }

    /**
     * App and EndpointApp declare the same three properties and JSON keys. Data-class equality
     * also compares the class, so App("a") and EndpointApp("a") are not equal. Every parameter
     * defaults to null, so Kotlin also generates a no-argument constructor, which Gson uses when
     * it creates the object.
     */
    data class App(
        @SerializedName("installedAppId") val installedAppId: String? = null,
        @SerializedName("externalId") val externalId: String? = null,
        @SerializedName("profile") val profile: Profile? = null,
    ) : Integration() {
        override val type: Type
            get() = Type.APP

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Bluetooth, Mobile, PengYou, SecureHomePlatform, Unknown, Video and Watch carry no payload.
     * Each is a singleton, and its equals is identity.
     */
    object Bluetooth : Integration() {
        /**
         * Java deserialization otherwise creates a fresh instance of the object's class. Returning
         * the singleton here keeps identity comparisons, and therefore equals, true after a round
         * trip. Every object's readResolve below does the same.
         */
        private fun readResolve(): Any = Bluetooth

        override val type: Type
            get() = Type.BLE

        /**
         * In an object, this const compiles to a static field of the class, which is where Java
         * serialization looks for serialVersionUID.
         */
        private const val serialVersionUID: Long = 1L
    }

    /**
     * Every property is an optional String except _metadata. The leading underscore never reaches
     * the wire, because SerializedName fixes the key as metadata.
     */
    data class BluetoothD2d(
        @SerializedName("encryptionKey") val encryptionKey: String? = null,
        @SerializedName("cipher") val cipher: String? = null,
        @SerializedName("gattCipher") val gattCipher: String? = null,
        @SerializedName("advertisingId") val advertisingId: String? = null,
        @SerializedName("configurationUrl") val configurationUrl: String? = null,
        @SerializedName("configurationVersion") val configurationVersion: String? = null,
        @SerializedName("identifier") val identifier: String? = null,
        @SerializedName("bleDeviceType") val bleDeviceType: String? = null,
        @SerializedName("metadata") val _metadata: JsonElementWrapper? = null,
    ) : Integration() {
        override val type: Type
            get() = Type.BLE_D2D

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * The three Default entries name keys whose properties below are non-null with no Kotlin
     * default, pairing each key with a JSON literal. Container groups several Default annotations
     * on one class.
     */
    @Default.Container(
        Default(key = "deviceNetworkType", json = "UNKNOWN"),
        Default(key = "executingLocally", json = "true"),
        Default(key = "networkSecurityLevel", json = "UNKNOWN")
    )
    /**
     * Kotlin names differ from the wire: id, name and networkType read deviceTypeId,
     * deviceTypeName and deviceNetworkType. Renaming a Kotlin property does not affect Gson, but
     * editing a SerializedName string changes which key is bound. Kotlin callers must pass id,
     * name, networkType, completedSetup, isExecutingLocally and networkSecurityLevel, which have
     * no defaults.
     */
    data class DeviceTypeHandler(
        @SerializedName("deviceTypeId") val id: String,
        @SerializedName("deviceTypeName") val name: String,
        @SerializedName("deviceNetworkType") val networkType: NetworkType,
        @SerializedName("completedSetup") val completedSetup: Boolean,
        @SerializedName("executingLocally") val isExecutingLocally: Boolean,
        @SerializedName("networkSecurityLevel") val networkSecurityLevel: NetworkSecurityLevel,
        @SerializedName("hubId") val hubId: String? = null,
        @SerializedName("installedGroovyAppId") val installedGroovyAppId: String? = null,
        @SerializedName("networkId") val networkId: String? = null,
    ) : Integration() {
        override val type: Type
            get() = Type.DTH

        /**
         * UNKNOWN has no SerializedName, so Gson matches it by its constant name, as with
         * Integration.Type.
         */
        @Enumerable(defaultName = "UNKNOWN")
        enum class NetworkType {
            @SerializedName("HUB") HUB,
            @SerializedName("NOVA") NOVA,
            @SerializedName("ZIGBEE") ZIGBEE,
            @SerializedName("ZWAVE") ZWAVE,
            UNKNOWN,
        }

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * The Default entry names executingLocally, which backs the only non-null property here.
     * parentAssignedChildKey is nullable but has no Kotlin default, so Kotlin callers must still
     * pass it, even if only as null.
     */
    @Default(key = "executingLocally", json = "true")
    data class EdgeChild(
        @SerializedName("driverId") val driverId: String? = null,
        @SerializedName("hubId") val hubId: String? = null,
        @SerializedName("provisioningState") val provisioningState: ProvisioningState? = null,
        @SerializedName("networkId") val networkId: String? = null,
        @SerializedName("executingLocally") val isExecutingLocally: Boolean,
        @SerializedName("parentAssignedChildKey") val parentAssignedChildKey: String?,
    ) : Integration() {
        override val type: Type
            get() = Type.EDGE_CHILD

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    data class EndpointApp(
        @SerializedName("installedAppId") val installedAppId: String? = null,
        @SerializedName("externalId") val externalId: String? = null,
        @SerializedName("profile") val profile: Profile? = null,
    ) : Integration() {
        override val type: Type
            get() = Type.ENDPOINT_APP

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * The devices key binds to deviceConfigurations as List<Any>. Gson fills an Object element
     * type with generic values: maps for objects, Double for numbers, and String, Boolean or
     * nested lists otherwise. Callers must check element types at runtime. The Default entry pairs
     * devices with an empty JSON array.
     */
    @Default(key = "devices", json = "[]")
    data class Group(
        @SerializedName("groupName") val deviceGroupName: String? = null,
        @SerializedName("groupType") val deviceGroupType: DeviceGroupType? = null,
        @SerializedName("devices") val deviceConfigurations: List<Any>,
    ) : Integration() {
        override val type: Type
            get() = Type.GROUP

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Only driverId is optional; hubEui, firmwareVersion, hubDrivers and hubData must be passed in
     * Kotlin. hubDrivers is List<Any>, so Gson fills it with generic maps and primitives, as in
     * Group.
     */
    data class Hub(
        @SerializedName("hubEui") val hubEui: String,
        @SerializedName("firmwareVersion") val firmwareVersion: String,
        @SerializedName("hubDrivers") val hubDrivers: List<Any>,
        @SerializedName("hubData") val hubData: Data,
        @SerializedName("driverId") val driverId: String? = null,
    ) : Integration() {
        override val type: Type
            get() = Type.HUB

        /**
         * Kotlin names often differ from the keys, so search by the SerializedName string. For
         * example, otaEnable binds to matterOtaStatus, zwaveS2 to isZwaveS2Enabled, zigbee3 to
         * supportsZigbee3 and localIP to localIpAddress. Keys such as zigbeeNodeID keep their
         * upper-case ID, and Gson matches them case-sensitively. isSecondary, isZwaveS2Enabled,
         * hardwareType, supportsZigbee3 and isZigbeeUnsecureRejoinAllowed are non-null without
         * defaults. isZigbeeManualFirmwareUpdateSupported is nullable but must still be passed in
         * Kotlin.
         */
        data class Data(
            @SerializedName("isSecondary") val isSecondary: Boolean,
            @SerializedName("zwaveStaticDsk") val zwaveStaticDsk: String? = null,
            @SerializedName("zwaveS2") val isZwaveS2Enabled: Boolean,
            @SerializedName("hardwareType") val hardwareType: HardwareType,
            @SerializedName("hardwareId") val hardwareId: String? = null,
            @SerializedName("zigbeeFirmware") val zigbeeFirmware: String? = null,
            @SerializedName("zigbee3") val supportsZigbee3: Boolean,
            @SerializedName("zigbeeOta") val zigbeeOtaStatus: OtaStatus? = null,
            @SerializedName("otaEnable") val matterOtaStatus: OtaStatus? = null,
            @SerializedName("zigbeeUnsecureRejoin") val isZigbeeUnsecureRejoinAllowed: Boolean,
            @SerializedName("primarySupportAvailability") val primarySupportAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("secondarySupportAvailability") val secondarySupportAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("zigbeeAvailability") val zigbeeAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("zwaveAvailability") val zwaveAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("threadAvailability") val threadAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("lanAvailability") val lanAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("matterAvailability") val matterAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("localVirtualDeviceAvailability") val localVirtualDeviceAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("childDeviceAvailability") val childDeviceAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("edgeDriversAvailability") val edgeDriversAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("hubReplaceAvailability") val hubReplaceAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("zigbeeManualFirmwareUpdateSupported") val isZigbeeManualFirmwareUpdateSupported: Boolean?,
            @SerializedName("zigbeeDeviceDiagnosticsAvailability") val zigbeeDeviceDiagnosticsAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("hubLocalApiAvailability") val hubLocalApiAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("primaryHubDeviceId") val primaryHubDeviceId: String? = null,
            @SerializedName("zigbeeChannel") val zigbeeChannel: String? = null,
            @SerializedName("zigbeePanId") val zigbeePanId: String? = null,
            @SerializedName("zigbeeEui") val zigbeeEui: String? = null,
            @SerializedName("zigbeeNodeID") val zigbeeNodeId: String? = null,
            @SerializedName("zwaveNodeID") val zwaveNodeId: String? = null,
            @SerializedName("zwaveHomeID") val zwaveHomeId: String? = null,
            @SerializedName("zwaveSucID") val zwaveSucId: String? = null,
            @SerializedName("zwaveVersion") val zwaveVersion: String? = null,
            @SerializedName("zwaveRegion") val zwaveRegion: String? = null,
            @SerializedName("macAddress") val macAddress: String? = null,
            @SerializedName("localIP") val localIpAddress: String? = null,
            @SerializedName("zigbeeRadioFunctional") val isZigbeeRadioFunctional: Boolean? = null,
            @SerializedName("zwaveRadioFunctional") val isZwaveRadioFunctional: Boolean? = null,
            @SerializedName("matterRendezvousHedgeSupported") val isMatterRendezvousHedgeSupported: Boolean? = null,
            @SerializedName("matterSoftwareComponentVersion") val matterSoftwareComponentVersion: String? = null,
            @SerializedName("zigbeeRadioEnabled") val isZigbeeRadioEnabled: Boolean? = null,
            @SerializedName("zwaveRadioEnabled") val isZwaveRadioEnabled: Boolean? = null,
            @SerializedName("zigbeeRadioDetected") val isZigbeeRadioDetected: Boolean? = null,
            @SerializedName("zwaveRadioDetected") val isZwaveRadioDetected: Boolean? = null,
            @SerializedName("matterDeviceDiagnosticsAvailability") val matterDeviceDiagnosticsAvailability: HubCharacteristicAvailability? = null,
            @SerializedName("repeaterReachability") val repeaterReachability: HubCharacteristicRepeaterReachability? = null,
        ) : Serializable {
            // UNKNOWN carries no SerializedName, so Gson writes and matches it by its constant
            // name.
            @Enumerable(defaultName = "unknown")
            enum class HardwareType {
                @SerializedName("ADT_HUB") ADT_HUB,
                @SerializedName("CELL_HUB") CELL_HUB,
                @SerializedName("HARMAN_SPEAKER_LINUX_OPEN_HUB") HARMAN_SPEAKER_LINUX_OPEN_HUB,
                @SerializedName("NVIDIA_SHIELD") NVIDIA_SHIELD,
                @SerializedName("OTHER") OTHER,
                @SerializedName("SAMSUNG_DA_REFRIGERATOR_HUB") SAMSUNG_DA_REFRIGERATOR_HUB,
                @SerializedName("SAMSUNG_IM_SPEAKER_HUB") SAMSUNG_IM_SPEAKER_HUB,
                @SerializedName("SAMSUNG_SOUNDBAR_TIZEN_OPEN_HUB") SAMSUNG_SOUNDBAR_TIZEN_OPEN_HUB,
                @SerializedName("SAMSUNG_VD_TV_HUB") SAMSUNG_VD_TV_HUB,
                @SerializedName("SAMSUNG_WIRELESS_CHARGER_HUB") SAMSUNG_WIRELESS_CHARGER_HUB,
                @SerializedName("SPEAKER_HUB") SPEAKER_HUB,
                @SerializedName("TV_HUB") TV_HUB,
                @SerializedName("V1_HUB") V1_HUB,
                @SerializedName("V2_HUB") V2_HUB,
                @SerializedName("V3_HUB") V3_HUB,
                @SerializedName("VOX_HUB") VOX_HUB,
                @SerializedName("WASH_CALIX_HUB") WASH_CALIX_HUB,
                @SerializedName("WASH_BRATELOR_LINK_HUB") WASH_BRATELOR_LINK_HUB,
                UNKNOWN,
            }

            // Gson reads JsonAdapter from the class it is handling, so the same
            // HubOtaStatusTypeAdapter is repeated on every subclass. Fields declared as OtaStatus
            // resolve through this base annotation, and a concrete subclass handed to Gson
            // resolves through its own. All four subclasses keep rawStatus, so even Unknown
            // retains the string it was built from.
            @JsonAdapter(HubOtaStatusTypeAdapter::class)
            sealed class OtaStatus : Serializable {
                companion object {
                    private const val serialVersionUID: Long = 1L
                }

                /**
                 * The data subclasses compare both class and rawStatus, so Enabled("x") and
                 * Disabled("x") are not equal. Which strings map to which subclass is decided
                 * inside the adapter.
                 */
                abstract val rawStatus: String

                @JsonAdapter(HubOtaStatusTypeAdapter::class)
                data class Disabled(override val rawStatus: String) : OtaStatus() {
                  companion object {
                      private const val serialVersionUID: Long = 1L
                  }
                }

                @JsonAdapter(HubOtaStatusTypeAdapter::class)
                data class Enabled(override val rawStatus: String) : OtaStatus() {
                  companion object {
                      private const val serialVersionUID: Long = 1L
                  }
                }

                @JsonAdapter(HubOtaStatusTypeAdapter::class)
                data class EnabledForNonLightingDevices(override val rawStatus: String) : OtaStatus() {
                  companion object {
                      private const val serialVersionUID: Long = 1L
                  }
                }

                @JsonAdapter(HubOtaStatusTypeAdapter::class)
                data class Unknown(override val rawStatus: String) : OtaStatus() {
                  companion object {
                      private const val serialVersionUID: Long = 1L
                  }
                }
            }

            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }
    }

    /**
     * Infrared and InfraredOcf wrap the same IrDeviceDetails type under different JSON keys, ir
     * and irOcf. The class, not the payload, selects IR versus IR_OCF. The details have no default
     * and must be passed in Kotlin.
     */
    data class Infrared(
        @SerializedName("ir") val irDeviceDetails: IrDeviceDetails,
    ) : Integration() {
        override val type: Type
            get() = Type.IR

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    data class InfraredOcf(
        @SerializedName("irOcf") val irDeviceDetails: IrDeviceDetails,
    ) : Integration() {
        override val type: Type
            get() = Type.IR_OCF

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * The Default entry pairs executingLocally with a JSON literal, as on EdgeChild and Zigbee.
     * The other four properties default to null, so Lan(isExecutingLocally = true) is the smallest
     * Kotlin instance.
     */
    @Default(key = "executingLocally", json = "true")
    data class Lan(
        @SerializedName("networkId") val networkId: String? = null,
        @SerializedName("driverId") val driverId: String? = null,
        @SerializedName("executingLocally") val isExecutingLocally: Boolean,
        @SerializedName("hubId") val hubId: String? = null,
        @SerializedName("provisioningState") val provisioningState: ProvisioningState? = null,
    ) : Integration() {
        override val type: Type
            get() = Type.LAN

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * The Default entry names syncDrivers, a non-null Boolean. networkId, driverId, hubId,
     * isExecutingLocally, endpoints and syncDrivers have no Kotlin default. vendorId and productId
     * are Long?, so Gson rejects fractional JSON numbers for them. The vendorId here is numeric,
     * while Ocf keeps vendorId as a String.
     */
    @Default(key = "syncDrivers", json = "true")
    data class Matter(
        @SerializedName("networkId") val networkId: String,
        @SerializedName("driverId") val driverId: String,
        @SerializedName("executingLocally") val isExecutingLocally: Boolean,
        @SerializedName("hubId") val hubId: String,
        @SerializedName("provisioningState") val provisioningState: ProvisioningState? = null,
        @SerializedName("uniqueId") val uniqueId: String? = null,
        @SerializedName("vendorId") val vendorId: Long? = null,
        @SerializedName("productId") val productId: Long? = null,
        @SerializedName("listeningType") val listeningType: ListeningType? = null,
        @SerializedName("supportedNetworkInterfaces") val supportedNetworkInterfaces: List<Any>? = null,
        @SerializedName("version") val versionInfo: VersionInfo? = null,
        @SerializedName("endpoints") val endpoints: List<Any>,
        @SerializedName("serialNumber") val serialNumber: String? = null,
        @SerializedName("syncDrivers") val syncDrivers: Boolean,
    ) : Integration() {
        override val type: Type
            get() = Type.MATTER

        @Enumerable(defaultName = "UNKNOWN")
        enum class ListeningType {
            @SerializedName("ALWAYS") ALWAYS,
            @SerializedName("SLEEPY") SLEEPY,
            UNKNOWN,
        }

        /**
         * The hardware and software keys bind to hardwareVersion and softwareVersion as Long?,
         * next to free-text labels. All four properties are optional, so VersionInfo() is an
         * all-null instance.
         */
        data class VersionInfo(
            @SerializedName("hardware") val hardwareVersion: Long? = null,
            @SerializedName("hardwareLabel") val hardwareLabel: String? = null,
            @SerializedName("software") val softwareVersion: Long? = null,
            @SerializedName("softwareLabel") val softwareLabel: String? = null,
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    object Mobile : Integration() {
        private fun readResolve(): Any = Mobile

        override val type: Type
            get() = Type.MOBILE

        private const val serialVersionUID: Long = 1L
    }

    /**
     * Here executingLocally is a nullable Boolean with no Default entry, unlike Lan, Zigbee and
     * EdgeChild. It stays null, not false, when the key is absent. All parameters default, so
     * Mqtt() builds an all-null instance.
     */
    data class Mqtt(
        @SerializedName("hubId") val hubId: String? = null,
        @SerializedName("executingLocally") val isExecutingLocally: Boolean? = null,
        @SerializedName("transferCandidate") val isTransferCandidate: Boolean? = null,
    ) : Integration() {
        override val type: Type
            get() = Type.MQTT

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * lastSignupTime binds to lastUpdatedDate as a Joda DateTime. Gson ships no Joda adapter, so
     * how this field is read depends on the adapters registered on the Gson instance in use. All
     * sixteen properties default to null, giving a no-argument constructor.
     */
    data class Ocf(
        @SerializedName("ocfDeviceType") val ocfDeviceType: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("specVersion") val specVersion: String? = null,
        @SerializedName("verticalDomainSpecVersion") val verticalDomainSpecVersion: String? = null,
        @SerializedName("manufacturerName") val manufacturerName: String? = null,
        @SerializedName("modelNumber") val modelNumber: String? = null,
        @SerializedName("platformVersion") val platformVersion: String? = null,
        @SerializedName("platformOS") val platformOs: String? = null,
        @SerializedName("hwVersion") val hwVersion: String? = null,
        @SerializedName("firmwareVersion") val firmwareVersion: String? = null,
        @SerializedName("vendorId") val vendorId: String? = null,
        @SerializedName("vendorResourceClientServerVersion") val vendorResourceClientServerVersion: String? = null,
        @SerializedName("locale") val locale: String? = null,
        @SerializedName("lastSignupTime") val lastUpdatedDate: DateTime? = null,
        @SerializedName("transferCandidate") val isTransferCandidate: Boolean? = null,
        @SerializedName("additionalAuthCodeRequired") val additionalAuthCodeRequired: Boolean? = null,
    ) : Integration() {
        override val type: Type
            get() = Type.OCF

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    object PengYou : Integration() {
        private fun readResolve(): Any = PengYou

        override val type: Type
            get() = Type.PENGYOU

        private const val serialVersionUID: Long = 1L
    }

    /**
     * Pairs with Type.SHP, whose constant name differs from this class name.
     */
    object SecureHomePlatform : Integration() {
        private fun readResolve(): Any = SecureHomePlatform

        override val type: Type
            get() = Type.SHP

        private const val serialVersionUID: Long = 1L
    }

    /**
     * Pairs with Type.UNKNOWN, the only Type constant without a SerializedName. As an object it
     * holds no data.
     */
    object Unknown : Integration() {
        private fun readResolve(): Any = Unknown

        override val type: Type
            get() = Type.UNKNOWN

        private const val serialVersionUID: Long = 1L
    }

    object Video : Integration() {
        private fun readResolve(): Any = Video

        override val type: Type
            get() = Type.VIDEO

        private const val serialVersionUID: Long = 1L
    }

    /**
     * The swVersion and hwVersion keys bind to softwareVersion and hardwareVersion. All six
     * properties are optional Strings, including endpointAppId.
     */
    data class Viper(
        @SerializedName("uniqueIdentifier") val uniqueIdentifier: String? = null,
        @SerializedName("manufacturerName") val manufacturerName: String? = null,
        @SerializedName("modelName") val modelName: String? = null,
        @SerializedName("swVersion") val softwareVersion: String? = null,
        @SerializedName("hwVersion") val hardwareVersion: String? = null,
        @SerializedName("endpointAppId") val endpointAppId: String? = null,
    ) : Integration() {
        override val type: Type
            get() = Type.VIPER

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * childKey names the Kotlin property commandMappings, and keys names its JSON key commands.
     * Renaming either side leaves this annotation pointing at the old name.
     */
    @CopyFromChild(
        childKey = "commandMappings",
        keys = ["commands"],
    )
    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson
     * calls it, so an absent commands key leaves the empty listOf() rather than null. The Default
     * entry likewise pairs commands with an empty JSON array.
     */
    @Default(key = "commands", json = "[]")
    data class Virtual(
        @SerializedName("name") val name: String? = null,
        @SerializedName("hubId") val hubId: String? = null,
        @SerializedName("driverId") val driverId: String? = null,
        @SerializedName("executingLocally") val isExecutingLocally: Boolean? = null,
        @SerializedName("commands") val commandMappings: List<Any> = listOf(),
    ) : Integration() {
        override val type: Type
            get() = Type.VIRTUAL

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    object Watch : Integration() {
        override val type: Type
            get() = Type.WATCH

        private fun readResolve(): Any = Watch

        private const val serialVersionUID: Long = 1L
    }

    /**
     * The two Default entries name the non-null executingLocally and networkSecurityLevel. Every
     * other property is nullable with a null default.
     */
    @Default.Container(
        Default(key = "executingLocally", json = "true"),
        Default(key = "networkSecurityLevel", json = "UNKNOWN")
    )
    /**
     * manufacturerId, productType and productId are Long?, so Gson accepts only whole JSON numbers
     * for them. networkSecurityLevel uses the same type as in DeviceTypeHandler.
     */
    data class ZWave(
        @SerializedName("networkId") val networkId: String? = null,
        @SerializedName("driverId") val driverId: String? = null,
        @SerializedName("executingLocally") val isExecutingLocally: Boolean,
        @SerializedName("hubId") val hubId: String? = null,
        @SerializedName("networkSecurityLevel") val networkSecurityLevel: NetworkSecurityLevel,
        @SerializedName("provisioningState") val provisioningState: ProvisioningState? = null,
        @SerializedName("manufacturerId") val manufacturerId: Long? = null,
        @SerializedName("productType") val productType: Long? = null,
        @SerializedName("productId") val productId: Long? = null,
    ) : Integration() {
        override val type: Type
            get() = Type.Z_WAVE

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * The eui key binds to a property spelled euid. executingLocally is the only non-null property
     * and the one named by Default.
     */
    @Default(key = "executingLocally", json = "true")
    data class Zigbee(
        @SerializedName("eui") val euid: String? = null,
        @SerializedName("networkId") val networkId: String? = null,
        @SerializedName("driverId") val driverId: String? = null,
        @SerializedName("executingLocally") val isExecutingLocally: Boolean,
        @SerializedName("hubId") val hubId: String? = null,
        @SerializedName("provisioningState") val provisioningState: ProvisioningState? = null,
    ) : Integration() {
        override val type: Type
            get() = Type.ZIGBEE

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }
}
