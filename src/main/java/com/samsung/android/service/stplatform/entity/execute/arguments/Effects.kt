package com.samsung.android.service.stplatform.entity.execute.arguments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept through code shrinking; start and end carry no range check here.
 */
@Keep
data class Effects (
    @c_2("capability")
    val capability: String,
    @c_2("start")
    var start: Int,
    @c_2("end")
    var end: Int
)
