package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.avplatform.encryption.AvEncryptionOperations
import com.bratelor.smartclient.restclient.internal.avplatform.encryption.lazy as lazyAvEncryptionOperations
import com.bratelor.smartclient.restclient.internal.core.CoreComponent
import com.bratelor.smartclient.restclient.internal.core.DefaultCoreComponent
import com.bratelor.smartclient.restclient.internal.device.DeviceEventSource
import com.bratelor.smartclient.restclient.internal.device.DeviceEventSourceLazy
import com.bratelor.smartclient.restclient.internal.sse.SseSinkFilter
import com.bratelor.smartclient.restclient.internal.sse.SseSinkFilterOperations
import com.bratelor.smartclient.restclient.internal.swatch.SwatchOperations
import com.bratelor.smartclient.restclient.internal.swatch.SwatchOperationsLazy
import com.bratelor.smartclient.restclient.operation.androidauto.AndroidAutoOperations
import com.bratelor.smartclient.restclient.operation.androidauto.AndroidAutoOperationsLazy
import com.bratelor.smartclient.restclient.operation.app.automation.AutomationOperations
import com.bratelor.smartclient.restclient.operation.app.automation.AutomationOperationsLazy
import com.bratelor.smartclient.restclient.operation.app.endpoint.installed.InstalledEndpointAppOperations
import com.bratelor.smartclient.restclient.operation.app.endpoint.installed.InstalledEndpointAppOperationsLazy
import com.bratelor.smartclient.restclient.operation.app.groovy.GroovyAppOperations
import com.bratelor.smartclient.restclient.operation.app.groovy.GroovyAppOperationsLazy
import com.bratelor.smartclient.restclient.operation.appinstallation.AppInstallationOperations
import com.bratelor.smartclient.restclient.operation.appinstallation.AppInstallationOperationsLazy
import com.bratelor.smartclient.restclient.operation.avplatform.source.AvSourceOperations
import com.bratelor.smartclient.restclient.operation.avplatform.source.AvSourceOperationsLazy
import com.bratelor.smartclient.restclient.operation.device.DeviceOperations
import com.bratelor.smartclient.restclient.operation.device.lazy as lazyDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.ble.BleDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.ble.lazy as lazyBleDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.group.DeviceGroupOperations
import com.bratelor.smartclient.restclient.operation.device.group.lazy as lazyDeviceGroupOperations
import com.bratelor.smartclient.restclient.operation.device.legacy.LegacyDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.legacy.lazy as lazyLegacyDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.ocf.OcfDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.ocf.lazy as lazyOcfDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.shp.ShpDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.shp.lazy as lazyShpDeviceOperations
import com.bratelor.smartclient.restclient.operation.favorite.FavoriteOperations
import com.bratelor.smartclient.restclient.operation.favorite.FavoriteOperationsImpl
import com.bratelor.smartclient.restclient.operation.hub.HubOperations
import com.bratelor.smartclient.restclient.operation.hub.HubOperationsImpl
import com.bratelor.smartclient.restclient.operation.iot.locksmith.LocksmithOperations
import com.bratelor.smartclient.restclient.operation.iot.locksmith.LocksmithOperationsImpl
import com.bratelor.smartclient.restclient.operation.location.LocationOperations
import com.bratelor.smartclient.restclient.operation.location.lazy as lazyLocationOperations
import com.bratelor.smartclient.restclient.operation.location.room.RoomOperations
import com.bratelor.smartclient.restclient.operation.location.room.lazy as lazyRoomOperations
import com.bratelor.smartclient.restclient.operation.locationgroup.LocationGroupOperations
import com.bratelor.smartclient.restclient.operation.locationgroup.LocationGroupOperationsImpl
import com.bratelor.smartclient.restclient.operation.logs.LogOperations
import com.bratelor.smartclient.restclient.operation.logs.LogOperationsImpl
import com.bratelor.smartclient.restclient.operation.pushnotification.PushNotificationOperations
import com.bratelor.smartclient.restclient.operation.pushnotification.PushNotificationOperationsImpl
import com.bratelor.smartclient.restclient.operation.rule.RulesOperations
import com.bratelor.smartclient.restclient.operation.rule.RulesOperationsImpl
import com.bratelor.smartclient.restclient.operation.scene.SceneOperations
import com.bratelor.smartclient.restclient.operation.scene.SceneOperationsImpl
import com.bratelor.smartclient.restclient.operation.stream.StreamOperations
import com.bratelor.smartclient.restclient.operation.stream.StreamOperationsWrapper
import com.bratelor.smartclient.restclient.operation.user.ExtendedUserOperations
import com.bratelor.smartclient.restclient.operation.user.UserOperationsImpl

/**
 * Forwards every operation interface to a wrapper that obtains the real implementation from [core]
 * only when it is first used.
 *
 * @param core supplies the operation implementations.
 */
class RestClientImpl internal constructor(
    core: RestClientCore,
) : AndroidAutoOperations by AndroidAutoOperationsLazy({ core.androidAutoOperations }),
    AvSourceOperations by AvSourceOperationsLazy({ core.avSourceOperations }),
    AutomationOperations by AutomationOperationsLazy({ core.automationOperations }),
    BleDeviceOperations by lazyBleDeviceOperations({ core.bleDeviceOperations }),
    DeviceGroupOperations by lazyDeviceGroupOperations({ core.deviceGroupOperations }),
    DeviceOperations by lazyDeviceOperations({ core.deviceOperations }),
    FavoriteOperations by FavoriteOperationsImpl({ core.favoriteOperations }),
    GroovyAppOperations by GroovyAppOperationsLazy({ core.groovyAppOperations }),
    HubOperations by HubOperationsImpl({ core.hubOperations }),
    InstalledEndpointAppOperations by InstalledEndpointAppOperationsLazy({ core.installedEndpointAppOperations }),
    LegacyDeviceOperations by lazyLegacyDeviceOperations({ core.legacyDeviceOperations }),
    LocationOperations by lazyLocationOperations({ core.locationOperations }),
    LocksmithOperations by LocksmithOperationsImpl({ core.locksmithOperations }),
    OcfDeviceOperations by lazyOcfDeviceOperations({ core.ocfDeviceOperations }),
    PushNotificationOperations by PushNotificationOperationsImpl({ core.pushNotificationOperations }),
    RoomOperations by lazyRoomOperations({ core.roomOperations }),
    RulesOperations by RulesOperationsImpl({ core.rulesOperations }),
    SceneOperations by SceneOperationsImpl({ core.sceneOperations }),
    ShpDeviceOperations by lazyShpDeviceOperations({ core.shpDeviceOperations }),
    ExtendedUserOperations by UserOperationsImpl({ core.userOperations }),
    AvEncryptionOperations by lazyAvEncryptionOperations({ core.avEncryptionOperations }),
    DeviceEventSource by DeviceEventSourceLazy({ core.deviceEventSource }),
    LogOperations by LogOperationsImpl({ core.logOperations }),
    CoreComponent by DefaultCoreComponent({ core.coreComponent }),
    SseSinkFilter by SseSinkFilterOperations({ core.sseSinkFilter }),
    StreamOperations by StreamOperationsWrapper({ core.streamOperations }),
    SwatchOperations by SwatchOperationsLazy({ core.swatchOperations }),
    AppInstallationOperations by AppInstallationOperationsLazy({ core.appInstallationOperations }),
    LocationGroupOperations by LocationGroupOperationsImpl({ core.locationGroupOperations })
