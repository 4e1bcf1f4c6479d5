package com.samsung.android.service.stplatform.entity.common

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName

/**
 * When built in code without them, a command starts selected and with an empty, mutable argument
 * map.
 */
@Keep
data class CommandInfo(
    @Exposed
    @SerializedName("isSelected")
    var isSelected: Boolean = true,
    @Exposed
    @SerializedName("commandType")
    var commandType: CommandType,
    @Exposed
    @SerializedName("argumentInfo")
    var argumentInfo: MutableMap<ArgumentType, String> = mutableMapOf()
)
