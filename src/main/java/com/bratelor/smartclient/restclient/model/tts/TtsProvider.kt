/*
 * Lists the text-to-speech provider choices; Gson writes each constant as its name in lowercase.
 */
package com.bratelor.smartclient.restclient.model.tts

import com.google.gson.annotations.SerializedName

enum class TtsProvider {
    @SerializedName("bixby")
    BIXBY,
    @SerializedName("polly")
    POLLY,
}
