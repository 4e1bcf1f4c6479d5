/*
 * Gson-serialized scene entry whose only mutable field is its enable flag; the JSON key sceneId
 * maps to id.
 */
package com.samsung.android.service.stplatform.entity.configuration

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ConfigurationScene(
    @SerializedName("type")
    @Expose
    val type: String,

    @SerializedName("sceneId")
    @Expose
    val id: String,

    @SerializedName("locationId")
    @Expose
    val locationId: String,

    @SerializedName("isEnabled")
    @Expose
    var isEnabled: Boolean = false,

    ) {

    fun restore(o: ConfigurationScene) {
        // Scenes with different ids are left unchanged.
        if (id != o.id) return
        isEnabled = o.isEnabled
    }

}
