/*
 * Adapts a scene record to the shared list entry with an empty room and device type "Scene", using
 * its scene icon.
 */
package com.samsung.android.service.stplatform.entity.observable

import androidx.annotation.Keep
import com.samsung.android.service.stplatform.entity.st.SceneVO

@Keep
class SceneData(sceneVO: SceneVO) : STData(sceneVO.id, sceneVO.name, sceneVO.locationId, sceneVO.locationName, "", "Scene", sceneVO.isFavorite) {
    init {
        iconImageUrl = sceneVO.sceneIcon
    }
}
