/*
 * Gson-mapped calendar account entry whose JSON keys differ from the property names, such as title
 * for displayName.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.calendar

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("PropertyName")
data class CalendarAccountData(
    @SerializedName("title")
    var displayName: String? = null,
    @SerializedName("summary")
    var accountName: String? = null,
    @SerializedName("selected")
    var isSelected: Boolean = false,
    @SerializedName("extra")
    var extraData: CalendarAccountExtraData? = null,
)
