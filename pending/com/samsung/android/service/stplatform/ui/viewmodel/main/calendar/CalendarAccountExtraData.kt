/*
 * Holds a calendar account's color and key, which Gson reads from the JSON keys color and key.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.calendar

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalendarAccountExtraData(
    @SerializedName(value = "color")
    var color: Int = 0,
    @SerializedName(value = "key")
    var key: String? = null,
)
