/*
 * Gson request body for a text-to-speech playback call. Each property is written under the JSON
 * key named in its SerializedName annotation, and the class is Java-Serializable.
 */
package com.bratelor.smartclient.restclient.internal.tts.request

import com.bratelor.smartclient.restclient.model.tts.TtsAudioFormat
import com.bratelor.smartclient.restclient.model.tts.TtsEngine
import com.bratelor.smartclient.restclient.model.tts.TtsProvider
import com.bratelor.smartclient.restclient.model.tts.TtsSpeakingStyle
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ttsSpeakingStyle is the only property with a default, null, so callers may leave it out.
 */
data class TtsPlayRequest(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("languageCode")
    val languageCode: String,
    @SerializedName("voiceId")
    val voiceId: String,
    @SerializedName("ttsAudioFormat")
    val ttsAudioFormat: TtsAudioFormat,
    @SerializedName("ttsProvider")
    val ttsProvider: TtsProvider,
    @SerializedName("ttsEngine")
    val ttsEngine: TtsEngine,
    @SerializedName("ttsSpeakingStyle")
    val ttsSpeakingStyle: TtsSpeakingStyle? = null,
    @SerializedName("volume")
    val volume: Int
) : Serializable {
    companion object {
        /**
         * A fixed id keeps Java serialization from deriving one from the class shape.
         */
        private const val serialVersionUID = 1L
    }
}
