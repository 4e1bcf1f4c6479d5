/*
 * Supplies Android resource ids for a device type. Scene and SleepLightControl get fixed ids.
 * Other types are looked up through ResourceRepositoryImpl, or through the package's capability
 * handler for the second description. getConfigurationResources gathers the three ids into a
 * Bundle.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import android.os.Bundle
import capability.CapabilityHandlerFactory
import app.preferences.keys.ResourceRepository
import app.resources.DrawableIds
import app.resources.PluralIds
import app.resources.StringIds
import com.samsung.android.service.stplatform.data.repository.impl.ResourceRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.DeviceType

/**
 * Use case for managing configuration resources like icons, names, etc.
 */
class ConfigurationResourceUseCase(
    private val resourceRepository: ResourceRepository
) : BaseUseCase() {

    /**
     * For types other than Scene and SleepLightControl, the repository must be a
     * ResourceRepositoryImpl, or the cast throws ClassCastException; getNameResId has the same
     * requirement.
     */
    suspend fun getDrawableResId(type: DeviceType): Int {
        return when (type) {
            DeviceType.Scene -> DrawableIds.scene_morning
            DeviceType.SleepLightControl -> DrawableIds.accessory_color
            else -> {
                val dev = (resourceRepository as ResourceRepositoryImpl).getDeviceResource(type)
                dev.colorIconResId
            }
        }
    }

    suspend fun getNameResId(type: DeviceType): Int {
        return when (type) {
            DeviceType.Scene -> StringIds.routine
            DeviceType.SleepLightControl -> StringIds.led_light_setting_title
            else -> {
                val dev = (resourceRepository as ResourceRepositoryImpl).getDeviceResource(type)
                dev.defaultDeviceNameResId
            }
        }
    }

    /**
     * Readers of this Bundle must use the keys descriptionResId, descriptionResId2 and iconResId.
     * For example, a Scene type yields routine, control_routines and scene_morning without
     * touching the repository or the handler.
     */
    suspend fun getConfigurationResources(packageName: String, typeName: String): Bundle {
        val bundle = Bundle()
        val type = DeviceType.fromName(typeName)

        bundle.putInt("descriptionResId", getNameResId(type))

        val resId2 = when (type) {
            DeviceType.Scene -> PluralIds.control_routines
            DeviceType.SleepLightControl -> PluralIds.led_light_setting_on
            else -> CapabilityHandlerFactory.getHandler(packageName)
                .getDescriptionResId(packageName, resourceRepository, type)
        }
        bundle.putInt("descriptionResId2", resId2)
        bundle.putInt("iconResId", getDrawableResId(type))

        return bundle
    }
}
