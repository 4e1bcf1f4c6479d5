/*
 * Indexes device and scene icon resource enums by their type so that icons can be looked up by
 * device type.
 */
package app.support

import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.resource.DeviceResources
import com.samsung.android.service.stplatform.entity.resource.SceneIconResources

object DeviceResourceMaps {
    /**
     * If two entries share a device type, associateBy keeps the last one.
     */
    val deviceResourcesByType = DeviceResources.entries.associateBy(DeviceResources::deviceType)
    val sceneIconsByType = SceneIconResources.entries.associateBy(SceneIconResources::type)

    /**
     * When no entry is found for the type, the NOT_DEFINED color icon is returned.
     */
    fun getColorIconResId(deviceType: String): Int =
        deviceResourcesByType[DeviceType.fromName(deviceType)]?.colorIconResId
            ?: DeviceResources.NOT_DEFINED.colorIconResId
}
