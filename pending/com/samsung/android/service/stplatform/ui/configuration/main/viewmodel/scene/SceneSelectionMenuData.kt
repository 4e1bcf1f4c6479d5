package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene

/**
 * Equality compares scenesList element by element, together with canCreateScene.
 */
internal data class SceneSelectionMenuData(val scenesList: List<Scene>, val canCreateScene: Boolean)
