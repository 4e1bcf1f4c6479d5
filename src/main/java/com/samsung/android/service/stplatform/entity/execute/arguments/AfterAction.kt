package com.samsung.android.service.stplatform.entity.execute.arguments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept through code shrinking, so field names stay as written here.
 */
@Keep
data class AfterAction(
    @c_2("afterActionType")
    var afterActionType: String,
    @c_2("timeZoneId")
    val timeZoneId: String,
)
