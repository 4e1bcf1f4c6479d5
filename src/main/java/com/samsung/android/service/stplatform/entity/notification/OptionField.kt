/*
 * Describes one toggle option: a required title, an optional description, and optional action
 * strings and JSON commands for the enabled and disabled states.
 */
package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * defaultValue falls back to -1 when the constructor call omits it.
 */
@Keep
data class OptionField(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("defaultValue")
    val defaultValue: Int = -1,
    @SerializedName("enableAction")
    val enableAction: String? = null,
    @SerializedName("disableAction")
    val disableAction: String? = null,
    @SerializedName("enableCommand")
    val enableCommand: JsonObject? = null,
    @SerializedName("disableCommand")
    val disableCommand: JsonObject? = null,
)
