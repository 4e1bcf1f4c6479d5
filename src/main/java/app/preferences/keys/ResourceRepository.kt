/*
 * Declares three suspend lookups, two keyed by DeviceType and one by an icon type string, each
 * returning a non-nullable resource object.
 */
package app.preferences.keys

import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.resource.CommonAppResources
import com.samsung.android.service.stplatform.entity.resource.DeviceResources
import com.samsung.android.service.stplatform.entity.resource.SceneIconResources

/** The app's own names, icons and descriptions for each device type. */
interface ResourceRepository {
    suspend fun getDeviceResource(type: DeviceType): DeviceResources

    suspend fun getCommonAppResource(type: DeviceType): CommonAppResources

    /**
     * Keyed by a plain String, unlike the two DeviceType lookups above.
     */
    suspend fun getSceneIconResource(iconType: String): SceneIconResources
}
