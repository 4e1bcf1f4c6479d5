/*
 * Carries a scene's identity, icon, owning location, favorite flag and API version string as an
 * immutable value.
 */
package com.samsung.android.service.stplatform.entity.st

import androidx.annotation.Keep

@Keep
data class SceneVO(
    val id: String,
    val name: String,
    val sceneIcon: String,
    val sceneIconUrl: String,
    val locationId: String,
    val locationName: String,
    val isFavorite: Boolean,
    val apiVersion: String
)
