/*
 * Lists the text-to-speech speaking styles; Gson writes each constant as its name in lowercase.
 */
package com.bratelor.smartclient.restclient.model.tts

import com.google.gson.annotations.SerializedName

enum class TtsSpeakingStyle {
    @SerializedName("conversational")
    CONVERSATIONAL,
    @SerializedName("news")
    NEWS,
}
