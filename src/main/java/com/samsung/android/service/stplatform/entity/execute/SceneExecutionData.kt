/*
 * Carries a scene's id, icon, name and location as a read-only record. Unlike the other execution
 * records, it has no mutable result field.
 */
package com.samsung.android.service.stplatform.entity.execute

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SceneExecutionData(
  @SerializedName("scene_id") @Expose val sceneId: String,
  @SerializedName("scene_icon") @Expose val sceneIcon: String,
  @SerializedName("scene_name") @Expose val sceneName: String,
  @SerializedName("location_id") @Expose val locationId: String,
  @SerializedName("location_name") @Expose val locationName: String
)
