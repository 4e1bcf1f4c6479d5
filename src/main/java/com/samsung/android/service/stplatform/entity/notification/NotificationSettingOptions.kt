/*
 * Wraps the list of option groups, each an Options, under the JSON key options.
 */
package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationSettingOptions(
    @SerializedName("options")
    val options: List<Options>,
)
