/*
 * Gson arguments for a circadian lighting effect; with no values given, state is "Run" and the
 * zone is the system default at construction.
 */
package com.samsung.android.service.stplatform.entity.execute.arguments

import androidx.annotation.Keep
import java.time.ZoneId
import com.google.gson.annotations.SerializedName

@Keep
data class LightingEffectCircadianArgs(
    @SerializedName("state")
    val state: String = "Run",
    @SerializedName("timeZoneId")
    val timeZoneId: String = ZoneId.systemDefault().id,
)
