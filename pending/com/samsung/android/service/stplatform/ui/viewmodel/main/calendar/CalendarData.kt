/*
 * Top-level calendar payload: Gson fills accountList from items and title from title, with
 * accountList defaulting to empty.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.calendar

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalendarData(
    @SerializedName(value = "items")
    var accountList: List<CalendarAccountData> = emptyList(),
    @SerializedName(value = "title")
    var title: String? = null,
)
