/*
 * Defines the Room row for one scene, its location and its favorite flag.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.scene

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room keeps one Scene table row per sceneId, including the apiVersion string.
 */
@Entity(tableName = "Scene")
data class SceneEntity(
    @PrimaryKey val sceneId: String,
    val sceneName: String,
    val sceneIcon: String,
    val sceneIconUrl: String,
    val locationId: String,
    val locationName: String,
    val isFavorite: Boolean,
    val apiVersion: String,
)
