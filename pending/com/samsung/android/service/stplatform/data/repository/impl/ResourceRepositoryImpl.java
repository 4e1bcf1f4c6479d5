/*
 * Resolves resource descriptors, either for a device type or for a scene-icon string key. Each
 * lookup runs as a block on the IO dispatcher through the inherited safeCallWithContext, along
 * with the NOT_DEFINED constant of the matching enum. Every method passes its Continuation
 * straight through and returns whatever safeCallWithContext returns.
 */
package com.samsung.android.service.stplatform.data.repository.impl;

import com.samsung.android.service.stplatform.entity.common.DeviceType;
import com.samsung.android.service.stplatform.entity.resource.CommonAppResources;
import com.samsung.android.service.stplatform.entity.resource.DeviceResources;
import com.samsung.android.service.stplatform.entity.resource.SceneIconResources;

import app.preferences.keys.ResourceRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

public final class ResourceRepositoryImpl extends BaseRepository implements ResourceRepository {
    public final Object getCommonAppResource(DeviceType deviceType, Continuation continuation) {
        // NOT_DEFINED goes to safeCallWithContext as the default-value argument beside the block,
        // so the lookup has a defined fallback of the right enum type.
        CommonAppResources commonAppResources = CommonAppResources.NOT_DEFINED;
        ResourceRepositoryImpl$getCommonAppResource$2 block = new ResourceRepositoryImpl$getCommonAppResource$2(deviceType, null);
        return safeCallWithContext(Dispatchers.getIO(), commonAppResources, block, continuation);
    }

    public final Object getDeviceResource(DeviceType deviceType, Continuation continuation) {
        DeviceResources deviceResources = DeviceResources.NOT_DEFINED;
        ResourceRepositoryImpl$getDeviceResource$2 block = new ResourceRepositoryImpl$getDeviceResource$2(deviceType, null);
        return safeCallWithContext(Dispatchers.getIO(), deviceResources, block, continuation);
    }

    /**
     * Unlike the other two lookups, this one is keyed by a string, but it follows the same
     * dispatcher-and-fallback pattern.
     */
    public final Object getSceneIconResource(String str, Continuation continuation) {
        SceneIconResources sceneIconResources = SceneIconResources.NOT_DEFINED;
        ResourceRepositoryImpl$getSceneIconResource$2 block = new ResourceRepositoryImpl$getSceneIconResource$2(str, null);
        return safeCallWithContext(Dispatchers.getIO(), sceneIconResources, block, continuation);
    }
}
