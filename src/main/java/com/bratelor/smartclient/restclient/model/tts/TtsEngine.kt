/*
 * Lists the text-to-speech engine choices, serialized as lowercase "neural" or "standard".
 */
package com.bratelor.smartclient.restclient.model.tts

import com.google.gson.annotations.SerializedName

enum class TtsEngine {
    @SerializedName("neural")
    NEURAL,
    @SerializedName("standard")
    STANDARD,
}
