/*
 * Gson arguments for a fade lighting effect that nest an AfterAction and a list of Effects;
 * defaults give a "WakeUp" fade of duration 15 with after-action type "KeepCurrent".
 */
package com.samsung.android.service.stplatform.entity.execute.arguments

import androidx.annotation.Keep
import java.time.ZoneId
import com.google.gson.annotations.SerializedName

@Keep
data class LightingEffectFadeArgs(
    @SerializedName("state")
    val state: String = "Run",
    @SerializedName("fadeType")
    var fadeType: String = "WakeUp",
    @SerializedName("duration")
    var duration: Int = 15,
    @SerializedName("afterAction")
    var afterAction: AfterAction = AfterAction(
        "KeepCurrent",
        ZoneId.systemDefault().id
    ),
    @SerializedName("effects")
    val effects: MutableList<Effects> = ArrayList()
)
