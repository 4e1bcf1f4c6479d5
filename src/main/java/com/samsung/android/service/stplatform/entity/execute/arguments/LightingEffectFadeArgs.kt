package com.samsung.android.service.stplatform.entity.execute.arguments

import androidx.annotation.Keep
import java.time.ZoneId
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each instance gets its own AfterAction and empty effects list, using the device zone at
 * construction.
 */
@Keep
data class LightingEffectFadeArgs(
    @c_2("state")
    val state: String = "Run",
    @c_2("fadeType")
    var fadeType: String = "WakeUp",
    @c_2("duration")
    var duration: Int = 15,
    @c_2("afterAction")
    var afterAction: AfterAction = AfterAction(
        "KeepCurrent",
        ZoneId.systemDefault().id
    ),
    @c_2("effects")
    val effects: MutableList<Effects> = ArrayList()
)
