/*
 * Describes which scenes a request covers as a closed, Java-serializable set of variants, each
 * giving a location ID, a list of creators and an owner type. LocationOnly defaults to no location
 * and no creators, and always reports LOCATION as its owner type.
 */
package com.bratelor.smartclient.restclient.model.scene.request

import com.bratelor.smartclient.restclient.internal.scene.request.SceneOwnerType

import java.io.Serializable

sealed class SceneScopeFilter : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    abstract val locationId: String?
    abstract val sceneCreators: List<Any>
    abstract val sceneOwnerType: SceneOwnerType

    data class LocationOnly(
        override val locationId: String? = null,
        override val sceneCreators: List<Any> = emptyList()
    ) : SceneScopeFilter() {
        companion object {
            private const val serialVersionUID = 1L
        }

        // Not a constructor property, so it stays out of equals, hashCode and toString
        override val sceneOwnerType: SceneOwnerType = SceneOwnerType.LOCATION
    }
}
