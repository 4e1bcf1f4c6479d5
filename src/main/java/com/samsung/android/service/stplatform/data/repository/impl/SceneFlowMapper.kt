/*
 * Lets a SceneVO collector receive SceneEntity lists by copying each entry's id, name, icon, icon
 * URL, location, favorite flag and API version in order into a SceneVO.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneEntity
import com.samsung.android.service.stplatform.entity.st.SceneVO
import kotlinx.coroutines.flow.FlowCollector

class SceneFlowMapper(
    private val upstream: FlowCollector<List<SceneVO>>
) : FlowCollector<List<SceneEntity>> {
    override suspend fun emit(value: List<SceneEntity>) {
        // There is one emit per incoming list, and the order and length match the input.
        upstream.emit(value.map { entry ->
            SceneVO(
                entry.sceneId,
                entry.sceneName,
                entry.sceneIcon,
                entry.sceneIconUrl,
                entry.locationId,
                entry.locationName,
                entry.isFavorite,
                entry.apiVersion
            )
        })
    }
}
