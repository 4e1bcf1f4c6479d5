/*
 * Returns a scene's icon resource as a single "iconResId" entry, taking the scene id from the
 * second extra. Fewer than two extras returns null, and the first extra is never read.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.data

import android.content.Context
import android.os.Bundle
import com.samsung.android.service.stplatform.data.repository.impl.ResourceRepositoryImpl
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver
import androidx.core.os.bundleOf

class RoutineMetaResolver(context: Context) : BaseResolver(context) {
    override suspend fun resolve(extras: Array<String>?, bundle: Bundle?): Bundle? {
        if (extras == null || extras.size < 2) {
            return null
        }

        val sceneId = extras[1]
        return bundleOf("iconResId" to (dependencyInjector.getSettingsUseCase() as ResourceRepositoryImpl).getSceneIconResource(sceneId).resId)
    }
}
