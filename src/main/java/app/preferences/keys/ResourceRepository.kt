package app.preferences.keys

import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.resource.DeviceResources

/** The app's own names, icons and descriptions for each device type. */
interface ResourceRepository {
    suspend fun getDeviceResource(type: DeviceType): DeviceResources
}
