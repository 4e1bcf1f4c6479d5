/*
 * Holds selectable scenes and whether a new scene may be created.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene

import ui.items.SceneItem

internal data class SceneSelectionMenuData(val scenesList: List<SceneItem>, val canCreateScene: Boolean)
