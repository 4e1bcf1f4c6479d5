/*
 * Gson maps the JSON keys afterActionType and timeZoneId onto this pair; only the type can be
 * reassigned later.
 */
package com.samsung.android.service.stplatform.entity.execute.arguments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AfterAction(
    @SerializedName("afterActionType")
    var afterActionType: String,
    @SerializedName("timeZoneId")
    val timeZoneId: String,
)
