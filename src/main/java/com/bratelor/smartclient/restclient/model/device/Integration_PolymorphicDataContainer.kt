/*
 * Describes to the app.polymorphic code how JSON for the Integration hierarchy maps onto its 24
 * concrete subtypes. The parent class and the discriminator info name the string field that
 * chooses a subtype. childAnnotationMap ties each subtype to its type value, a second string and a
 * nesting strategy. childObjectMap lists the same 24 subtypes again, giving a ready Integration
 * value for some and null for the rest. A new subtype needs an entry in both maps, since each map
 * covers every key of the other.
 */
package com.bratelor.smartclient.restclient.model.device

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

/**
 * Holds only vals built at construction and has no methods of its own, so the
 * PolymorphicDataContainer contract decides when they are read.
 */
internal class Integration_PolymorphicDataContainer : PolymorphicDataContainer<Integration> {
    override val parentClass = Integration::class.java
    /**
     * The discriminator is the string field "type", and "UNKNOWN" here equals the type value that
     * childAnnotationMap gives to Integration.Unknown.
     */
    override val polymorphic = TypeValueInfo("type", TypeValueType.STRING, "UNKNOWN", true, false)
    /**
     * Keys are unique, so mapOf keeps every pair, while a repeated key would keep only the last.
     * Type values differ per subtype, but the second string does not, since App and EndpointApp
     * both use "app". Only Infrared and InfraredOcf use FORCE_NESTED.
     */
    override val childAnnotationMap = mapOf<Class<out Integration>, ChildTypeInfo>(
        Integration.App::class.java to ChildTypeInfo("APP", "app", NestingStrategy.DEFAULT),
        Integration.Bluetooth::class.java to ChildTypeInfo("BLE", "ble", NestingStrategy.DEFAULT),
        Integration.BluetoothD2d::class.java to ChildTypeInfo("BLE_D2D", "bleD2D", NestingStrategy.DEFAULT),
        Integration.DeviceTypeHandler::class.java to ChildTypeInfo("DTH", "dth", NestingStrategy.DEFAULT),
        Integration.EdgeChild::class.java to ChildTypeInfo("EDGE_CHILD", "edgeChild", NestingStrategy.DEFAULT),
        Integration.EndpointApp::class.java to ChildTypeInfo("ENDPOINT_APP", "app", NestingStrategy.DEFAULT),
        Integration.Group::class.java to ChildTypeInfo("GROUP", "group", NestingStrategy.DEFAULT),
        Integration.Hub::class.java to ChildTypeInfo("HUB", "hub", NestingStrategy.DEFAULT),
        Integration.Infrared::class.java to ChildTypeInfo("IR", "", NestingStrategy.FORCE_NESTED),
        Integration.InfraredOcf::class.java to ChildTypeInfo("IR_OCF", "", NestingStrategy.FORCE_NESTED),
        Integration.Lan::class.java to ChildTypeInfo("LAN", "lan", NestingStrategy.DEFAULT),
        Integration.Matter::class.java to ChildTypeInfo("MATTER", "matter", NestingStrategy.DEFAULT),
        Integration.Mobile::class.java to ChildTypeInfo("MOBILE", "mobile", NestingStrategy.DEFAULT),
        Integration.Mqtt::class.java to ChildTypeInfo("MQTT", "mqtt", NestingStrategy.DEFAULT),
        Integration.Ocf::class.java to ChildTypeInfo("OCF", "ocf", NestingStrategy.DEFAULT),
        Integration.PengYou::class.java to ChildTypeInfo("PENGYOU", "", NestingStrategy.DEFAULT),
        Integration.SecureHomePlatform::class.java to ChildTypeInfo("SHP", "", NestingStrategy.DEFAULT),
        Integration.Unknown::class.java to ChildTypeInfo("UNKNOWN", "", NestingStrategy.DEFAULT),
        Integration.Video::class.java to ChildTypeInfo("VIDEO", "", NestingStrategy.DEFAULT),
        Integration.Viper::class.java to ChildTypeInfo("VIPER", "viper", NestingStrategy.DEFAULT),
        Integration.Virtual::class.java to ChildTypeInfo("VIRTUAL", "virtual", NestingStrategy.DEFAULT),
        Integration.Watch::class.java to ChildTypeInfo("WATCH", "", NestingStrategy.DEFAULT),
        Integration.ZWave::class.java to ChildTypeInfo("ZWAVE", "zwave", NestingStrategy.DEFAULT),
        Integration.Zigbee::class.java to ChildTypeInfo("ZIGBEE", "zigbee", NestingStrategy.DEFAULT),
    )
    /**
     * Seven entries are non-null (Bluetooth, Mobile, PengYou, SecureHomePlatform, Unknown, Video,
     * Watch), each mapping a subtype to the value named after it. The other seventeen map to null.
     */
    override val childObjectMap = mapOf<Class<out Integration>, Integration?>(
        Integration.App::class.java to null,
        Integration.Bluetooth::class.java to Integration.Bluetooth,
        Integration.BluetoothD2d::class.java to null,
        Integration.DeviceTypeHandler::class.java to null,
        Integration.EdgeChild::class.java to null,
        Integration.EndpointApp::class.java to null,
        Integration.Group::class.java to null,
        Integration.Hub::class.java to null,
        Integration.Infrared::class.java to null,
        Integration.InfraredOcf::class.java to null,
        Integration.Lan::class.java to null,
        Integration.Matter::class.java to null,
        Integration.Mobile::class.java to Integration.Mobile,
        Integration.Mqtt::class.java to null,
        Integration.Ocf::class.java to null,
        Integration.PengYou::class.java to Integration.PengYou,
        Integration.SecureHomePlatform::class.java to Integration.SecureHomePlatform,
        Integration.Unknown::class.java to Integration.Unknown,
        Integration.Video::class.java to Integration.Video,
        Integration.Viper::class.java to null,
        Integration.Virtual::class.java to null,
        Integration.Watch::class.java to Integration.Watch,
        Integration.ZWave::class.java to null,
        Integration.Zigbee::class.java to null,
    )
}
