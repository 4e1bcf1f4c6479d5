package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep
import com.google.gson.JsonObject as i_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * defaultValue becomes -1 when not passed; title is the only field without a default.
 */
@Keep
data class OptionField(
    @c_2("title")
    val title: String,
    @c_2("description")
    val description: String? = null,
    @c_2("defaultValue")
    val defaultValue: Int = -1,
    @c_2("enableAction")
    val enableAction: String? = null,
    @c_2("disableAction")
    val disableAction: String? = null,
    @c_2("enableCommand")
    val enableCommand: i_2? = null,
    @c_2("disableCommand")
    val disableCommand: i_2? = null,
)
