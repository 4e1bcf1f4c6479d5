/*
 * Builds a Bundle of three resource ids (a name, a description and an icon) for a device type as
 * seen by a calling app. The invoke method turns the type string into a DeviceType and then calls
 * three private lookups in turn. In each lookup, Scene and SleepLightControl get fixed resources,
 * and every other type is resolved through ResourceRepository. The description lookup also depends
 * on the package: the calendar package gets the plural device name, and other packages get a
 * common app text chosen by the mapped switch status.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import android.os.Bundle
import repository.ResourceRepository
import resource.DrawableResources
import resource.PluralResources
import resource.StringResources
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName

class GetConfigurationResourceUseCase(
    private val resourceRepository: ResourceRepository,
) : BaseUseCase() {

    private suspend fun getDescriptionPlural(packageName: String, deviceType: DeviceType): Int {
        return when (deviceType) {
            DeviceType.Scene -> PluralResources.control_routines
            DeviceType.SleepLightControl -> PluralResources.led_light_setting_on
            else -> if (packageName == PackageName.CALENDAR.fullName) {
                resourceRepository.getDeviceResources(deviceType).pluralDeviceNameResId
            } else {
                val commonAppResources = resourceRepository.getCommonAppResources(deviceType)
                // The switch status mapped for this app and device picks the description
                val status =
                    SwitchStatusMap.resolveStatus(packageName, deviceType.name).lowercase()
                // Both sides are lowercased, so the match ignores case: "ON" and "on" both select
                // allDeviceOnResId. CustomDeviceNotification and CustomPlayText share
                // notificationResId, and any status that matches nothing falls back to
                // optionalDeviceOnResId.
                when (status) {
                    CommandType.On.name.lowercase() -> commonAppResources.allDeviceOnResId
                    CommandType.Off.name.lowercase() -> commonAppResources.allDeviceOffResId
                    CommandType.CustomDeviceNotification.name.lowercase() -> commonAppResources.notificationResId
                    CommandType.CustomPlayText.name.lowercase() -> commonAppResources.notificationResId
                    else -> commonAppResources.optionalDeviceOnResId
                }
            }
        }
    }

    private suspend fun getDrawableResId(deviceType: DeviceType): Int {
        return when (deviceType) {
            DeviceType.Scene -> DrawableResources.scene_morning
            DeviceType.SleepLightControl -> DrawableResources.accessory_color
            else -> {
                resourceRepository.getDeviceResources(deviceType).colorIconResId
            }
        }
    }

    private suspend fun getNameResId(deviceType: DeviceType): Int {
        return when (deviceType) {
            DeviceType.Scene -> StringResources.routine
            DeviceType.SleepLightControl -> StringResources.led_light_setting_title
            else -> {
                resourceRepository.getDeviceResources(deviceType).defaultDeviceNameResId
            }
        }
    }

    suspend operator fun invoke(packageName: String, deviceType: String?): Bundle {
        val bundle = Bundle()
        val type = DeviceType.fromName(deviceType)
        // The "descriptionResId" key carries the name resource, and "descriptionResId2" carries
        // the description or plural. For non-fixed types, the name and icon lookups each call
        // getDeviceResources separately.
        bundle.putInt("descriptionResId", getNameResId(type))
        bundle.putInt("descriptionResId2", getDescriptionPlural(packageName, type))
        bundle.putInt("iconResId", getDrawableResId(type))
        return bundle
    }
}
