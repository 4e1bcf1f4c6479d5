/*
 * Gson entry naming a capability with start and end integers; the capability is fixed, the bounds
 * reassignable.
 */
package com.samsung.android.service.stplatform.entity.execute.arguments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Effects (
    @SerializedName("capability")
    val capability: String,
    @SerializedName("start")
    var start: Int,
    @SerializedName("end")
    var end: Int
)
