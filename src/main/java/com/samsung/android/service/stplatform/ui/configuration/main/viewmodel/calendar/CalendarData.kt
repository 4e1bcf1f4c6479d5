/*
 * Top-level Gson model of a calendar list: the items array becomes accountList, which is empty
 * rather than null when the key is absent.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.calendar

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("PropertyName")
data class CalendarData(
    @SerializedName("items")
    var accountList: List<CalendarAccountData> = emptyList(),
    @SerializedName("title")
    var title: String? = null,
)
