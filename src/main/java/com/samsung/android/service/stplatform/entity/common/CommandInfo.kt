/*
 * Holds one command's Gson-serialized state: whether it is selected, its type, and its arguments.
 * Only the @Expose fields are written, under the names shown.
 */
package com.samsung.android.service.stplatform.entity.common

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CommandInfo(
    @Expose
    @SerializedName("isSelected")
    var isSelected: Boolean = true,
    @Expose
    @SerializedName("commandType")
    var commandType: CommandType,
    @Expose
    @SerializedName("argumentInfo")
    var argumentInfo: MutableMap<ArgumentType, String> = mutableMapOf()
)
