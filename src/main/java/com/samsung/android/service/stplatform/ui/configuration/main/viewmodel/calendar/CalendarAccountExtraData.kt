/*
 * Extra account attributes parsed by Gson: an integer color that defaults to 0 and an optional key
 * string.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.calendar

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("PropertyName")
data class CalendarAccountExtraData(
    @SerializedName("color")
    var color: Int = 0,
    @SerializedName("key")
    var key: String? = null,
)
