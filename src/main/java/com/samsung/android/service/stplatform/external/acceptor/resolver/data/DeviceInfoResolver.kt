/*
 * Answers another app's request for its device list. It checks that the extras are present, that a
 * Samsung account exists and that the caller has access permission, then loads the available
 * devices and returns them as a bundle of string maps. getDeviceList decides whose devices to
 * query and filters them for one caller. updateStatusMap runs before the empty check, so a caller
 * with no devices still gets its status stored. makeResultBundle turns each DeviceVO into a map,
 * adding keys that depend on the device type. Every failed check, and an empty device list,
 * returns null rather than an empty bundle.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.data

import android.content.Context
import android.os.Bundle
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.JsonUtil
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import java.io.Serializable
import kotlinx.coroutines.flow.first

class DeviceInfoResolver(context: Context) : BaseResolver(context) {

    override suspend fun resolve(extras: Array<String>?, bundle: Bundle?): Bundle? {
        if (extras.isNullOrEmpty()) {
            return null
        }

        if (!SamsungAccountUtils.hasSamsungAccount(context)) {
            return null
        }

        // The first extra is the caller's package name; the empty check above guarantees it
        // exists.
        val callerPackageName: String = extras[0]!!

        // Permission check
        val accessPermissionChecker = createAccessPermissionChecker()
        // A denied caller gets null, the same result as a caller with missing input or no account.
        if (!accessPermissionChecker(callerPackageName, Request(32))) {
            return null
        }

        // Device List Prepare
        val deviceList = getDeviceList(callerPackageName)

        // update status map
        updateStatusMap(callerPackageName, deviceList.isNotEmpty())

        // This check comes after updateStatusMap, so "false" is recorded for tracked callers
        // before the null return.
        if (deviceList.isEmpty()) {
            return null
        }

        // Result Bundle prepare
        return makeResultBundle(callerPackageName, deviceList)
    }

    private suspend fun getDeviceList(callerPackageName: String): List<DeviceVO> {
        // A SMART_VIEW caller is served the devices available to ST_PLATFORM, not to itself.
        val targetPackageName = if (callerPackageName == PackageName.SMART_VIEW.fullName) {
            PackageName.ST_PLATFORM.fullName
        } else {
            callerPackageName
        }
        // first() suspends until the flow emits once, and takes that list.
        val deviceVOList = dependencyInjector.getUserDataUseCase()
            .getAvailableDevices(targetPackageName, null)
            .first()
        return if (callerPackageName == PackageName.SMART_VIEW.fullName) {
            // Only for SMART_VIEW are non-television devices dropped; for example, a TV plus an
            // air purifier leaves just the TV.
            deviceVOList.filter { DeviceType.fromName(it.deviceType) == DeviceType.Television }
        } else {
            deviceVOList
        }
    }

    private suspend fun makeResultBundle(
        callerPackageName: String,
        deviceList: List<DeviceVO>
    ): Bundle {
        // Every value is a String or null; for example, the favorite flag becomes "true" or
        // "false".
        val resultList: MutableList<HashMap<String, String?>> = ArrayList<HashMap<String, String?>>()
        for (device in deviceList) {
            val map = HashMap<String, String?>()
            map["id"] = device.deviceId
            map["name"] = device.deviceName
            map["label"] = device.deviceLabel
            map["location"] = device.locationName
            map["locationId"] = device.locationId
            map["room"] = device.roomName
            map["favorite"] = device.isFavorite.toString()
            val deviceType = DeviceType.fromName(device.deviceType)
            // The catalog lookup uses the manufacturer name and may find nothing. In that case
            // "manufacturer" and "manufacturerIconUrl" are stored as null.
            val catalog = dependencyInjector.getDataRepository()
                .getCatalogByBrandName(device.manufacturerName)

            // Resources are looked up by caller package and device type name. Their "iconResId" is
            // turned into a resource name string in the package:type/entry form, so the receiver
            // gets a name rather than a raw id.
            val resources = dependencyInjector.getConfigurationUseCase()
                .getConfigurationResources(callerPackageName, deviceType.name)
            map["manufacturer"] = catalog?.brandName
            map["type"] = deviceType.name
            map["icon"] =
                context.resources.getResourceName(resources.getInt("iconResId"))
            map["manufacturerIconUrl"] = catalog?.iconUrl

            when (deviceType) {
                DeviceType.AirPurifier -> {
                    val isSupportPeriodicSensing =
                        device.deviceCapabilityList.contains(CapabilityType.PeriodicSensing)
                    map["periodicSensing"] = if (isSupportPeriodicSensing) "on" else "off"
                }

                DeviceType.SmartLock -> {
                    // supportedLockOpModes
                    var supportedLockOpModes = device.availableActions.joinToString(",")
                    if (device.availableActions.isEmpty()) {
                        val isLockSupported = device.deviceCapabilityList.contains(CapabilityType.CustomSdsLock)
                        supportedLockOpModes = if (isLockSupported) "unlock" else "lock,unlock"
                    }
                    map["supportedLockOpModes"] = supportedLockOpModes


                    // Aliro Info
                    if (DeviceCapabilityUtil.isAliroDoorlockSupported(context)) {
                        // The "aliroInfo" key is added only when the lock has the AliroSetting
                        // capability and the device extra is non-null; otherwise the key is
                        // absent.
                        val supportAliro = DeviceCapabilityUtil.isAliroDoorlockSupported(context) &&
                                device.deviceCapabilityList.contains(CapabilityType.AliroSetting)
                        val aliroInfo: String? = if (supportAliro) device.extra else null
                        aliroInfo?.let { map["aliroInfo"] = it }
                    }
                }
                DeviceType.Television -> {
                    if (callerPackageName == PackageName.SMART_VIEW.fullName) {
                        map["bleMacAddress"] = ""
                    }
                }
                else ->{}
            }
            resultList.add(map)
        }
        return Bundle().apply {
            // The list goes in under "devices" as a Serializable, an ArrayList of HashMaps.
            putSerializable("devices", resultList as Serializable?)
        }
    }

    /**
     * Only S_WALLET and WEATHER callers are tracked. Stored preferences hold a JSON map from
     * package name to "true"/"false", and each call reads it, overwrites this caller's entry and
     * writes it back.
     */
    private suspend fun updateStatusMap(callerPackageName: String, status: Boolean) {
        if (callerPackageName == PackageName.S_WALLET.fullName || callerPackageName == PackageName.WEATHER.fullName) {
            val preferenceRepository = dependencyInjector.getDeviceUseCase() as PreferencesRepositoryImpl
            var storedStatusMap = preferenceRepository.getValue(AppPreferenceKeys.storedStatusMapKey, "").first()
            val currentStatusMap = JsonUtil.jsonToMap<String?>(storedStatusMap).toMutableMap()
            currentStatusMap[callerPackageName] = status.toString()
            storedStatusMap = JsonUtil.createGson(JsonConverter.Option.INCLUDE_ALL).toJson(currentStatusMap)
            // An empty serialized string deletes the preference key rather than storing an empty
            // value.
            if (storedStatusMap.isNotEmpty()) {
                preferenceRepository.setValue(AppPreferenceKeys.storedStatusMapKey, storedStatusMap)
            } else {
                preferenceRepository.removeValue(AppPreferenceKeys.storedStatusMapKey)
            }
        }
    }
}
