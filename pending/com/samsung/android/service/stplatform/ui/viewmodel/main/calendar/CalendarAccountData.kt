/*
 * Gson-mapped calendar account; the JSON keys title, summary, selected and extra fill its fields,
 * and @Keep protects it from shrinking.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.calendar

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalendarAccountData(
    @SerializedName(value = "title")
    var displayName: String? = null,
    @SerializedName(value = "summary")
    var accountName: String? = null,
    @SerializedName(value = "selected")
    var isSelected: Boolean = false,
    @SerializedName(value = "extra")
    var extraData: CalendarAccountExtraData? = null,
)
