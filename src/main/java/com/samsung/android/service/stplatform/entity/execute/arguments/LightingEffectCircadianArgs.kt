package com.samsung.android.service.stplatform.entity.execute.arguments

import androidx.annotation.Keep
import java.time.ZoneId
import com.google.gson.annotations.SerializedName as c_2

/**
 * timeZoneId defaults to the device zone at construction, e.g. "Europe/Berlin".
 */
@Keep
data class LightingEffectCircadianArgs(
    @c_2("state")
    val state: String = "Run",
    @c_2("timeZoneId")
    val timeZoneId: String = ZoneId.systemDefault().id,
)
