/*
 * Answers a query with the list of scenes. The calling package name comes from the first argument
 * and must pass an access check first. Each scene becomes a map of string keys, and the maps go
 * into the bundle under the scenes key.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.data

import android.content.Context
import android.os.Bundle
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver
import kotlinx.coroutines.flow.first

class SceneInfoResolver(context: Context) : BaseResolver(context) {
    override suspend fun resolve(
        arg: Array<String>?,
        param: Bundle?,
    ): Bundle? {
        if (arg.isNullOrEmpty()) {
            return null
        }
        val packageName =
            (arg[0])
        // A failed check returns null, the same result as a missing argument.
        if (!createAccessPermissionChecker()(packageName, (Request(2048))) ) {
            return null
        }
        val bundle = Bundle()
        // first() takes only the current emission of the scene flow, suspending until one arrives.
        val scenes = dependencyInjector.getColorUseCase().getScenes().first()
        val result = scenes.map {
            hashMapOf(
                "id" to it.sceneId,
                "name" to it.sceneName,
                "icon" to it.sceneIcon,
                "iconUrl" to it.sceneIconUrl,
                "locationId" to it.locationId,
                "location" to it.locationName,
                "apiVersion" to it.apiVersion,
                "favorite" to it.isFavorite.toString()
            )
        }
        bundle.putSerializable("scenes", java.util.ArrayList(result))
        return bundle
    }
}
