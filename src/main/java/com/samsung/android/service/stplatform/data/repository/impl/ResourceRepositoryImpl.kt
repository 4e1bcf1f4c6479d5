/*
 * Resolves a device type or a scene icon type string to its matching resource enum entry, with
 * each enum's NOT_DEFINED entry as the fallback. Each lookup runs inside safeCallWithContext on
 * Dispatchers.IO, which is also given NOT_DEFINED as its default.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import app.preferences.keys.ResourceRepository
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.resource.CommonAppResources
import com.samsung.android.service.stplatform.entity.resource.DeviceResources
import com.samsung.android.service.stplatform.entity.resource.SceneIconResources
import kotlinx.coroutines.Dispatchers

/**
 * Implementation of [ResourceRepository]
 */
class ResourceRepositoryImpl : BaseRepository(), ResourceRepository {
    /**
     * {@inheritDoc}
     */
    override suspend fun getDeviceResource(type: DeviceType) =
        safeCallWithContext(Dispatchers.IO, DeviceResources.NOT_DEFINED) {
            // A new map is built on every call, and associateBy keeps the last entry for a
            // repeated key, so if two entries share a deviceType, the one declared later wins.
            DeviceResources.values()
                .associateBy({ it.deviceType }, { it })
                .getOrDefault(type, DeviceResources.NOT_DEFINED)
        }

    /**
     * {@inheritDoc}
     */
    override suspend fun getCommonAppResource(type: DeviceType) =
        safeCallWithContext(Dispatchers.IO, CommonAppResources.NOT_DEFINED) {
            // A type with no matching entry yields NOT_DEFINED.
            CommonAppResources.values()
                .associateBy({ it.deviceType }, { it })
                .getOrDefault(type, CommonAppResources.NOT_DEFINED)
        }

    /**
     * {@inheritDoc}
     */
    override suspend fun getSceneIconResource(iconType: String) =
        safeCallWithContext(Dispatchers.IO, SceneIconResources.NOT_DEFINED) {
            // Matching is an exact, case-sensitive string comparison against each entry's type.
            SceneIconResources.values()
                .associateBy({ it.type }, { it })
                .getOrDefault(iconType, SceneIconResources.NOT_DEFINED)
        }
}
