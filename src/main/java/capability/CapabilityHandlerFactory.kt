package capability

import app.preferences.keys.ResourceRepository
import com.samsung.android.service.stplatform.domain.usecase.configuration.SwitchStatusMap
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName

/** Chooses, per calling package, how that package's configuration is stored. */
object CapabilityHandlerFactory {
    fun getHandler(packageName: String) = CapabilityHandler(packageName)

    class CapabilityHandler(private val packageName: String) {
        /** Routines and Health keep their configuration zipped inside the Base64 text; the others keep plain JSON. */
        fun isCompressionEnabled() =
            packageName == PackageName.ROUTINES.fullName || packageName == PackageName.S_HEALTH.fullName

        /** The device type's description: Calendar names the devices; the others tell what the switch status kept for the app and type does. */
        suspend fun getDescriptionResId(packageName: String, resourceRepository: ResourceRepository, type: DeviceType): Int =
            if (packageName == PackageName.CALENDAR.fullName) {
                resourceRepository.getDeviceResource(type).pluralDeviceNameResId
            } else {
                val resources = resourceRepository.getCommonAppResource(type)
                when ((SwitchStatusMap.instance[packageName] as Map<*, *>)[type.name]?.toString()?.lowercase()) {
                    CommandType.On.name.lowercase() -> resources.allDeviceOnResId
                    CommandType.Off.name.lowercase() -> resources.allDeviceOffResId
                    CommandType.CustomDeviceNotification.name.lowercase(), CommandType.CustomPlayText.name.lowercase() -> resources.notificationResId
                    else -> resources.optionalDeviceOnResId
                }
            }
    }
}
