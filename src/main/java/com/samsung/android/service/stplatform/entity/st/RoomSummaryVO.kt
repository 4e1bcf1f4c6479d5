/*
 * Holds a room summary as six strings that Gson reads from and writes to JSON under the matching
 * keys.
 */
package com.samsung.android.service.stplatform.entity.st

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class RoomSummaryVO(
    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("roomId")
    val roomId: String,

    @Expose
    @SerializedName("roomName")
    val roomName: String,

    @Expose
    @SerializedName("label")
    val label: String,

    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("iconUrl")
    val iconUrl: String
)
