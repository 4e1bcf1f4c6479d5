package com.bratelor.smartclient.restclient.internal.tts.request

import com.bratelor.smartclient.restclient.model.tts.TtsAudioFormat
import com.bratelor.smartclient.restclient.model.tts.TtsEngine
import com.bratelor.smartclient.restclient.model.tts.TtsProvider
import com.bratelor.smartclient.restclient.model.tts.TtsSpeakingStyle
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * ttsSpeakingStyle is the only field with a default. Because volume follows it with none, callers
 * must pass volume by name to leave the style out.
 */
data class TtsPlayRequest(
    @c_2("deviceId")
    val deviceId: String,
    @c_2("text")
    val text: String,
    @c_2("languageCode")
    val languageCode: String,
    @c_2("voiceId")
    val voiceId: String,
    @c_2("ttsAudioFormat")
    val ttsAudioFormat: TtsAudioFormat,
    @c_2("ttsProvider")
    val ttsProvider: TtsProvider,
    @c_2("ttsEngine")
    val ttsEngine: TtsEngine,
    @c_2("ttsSpeakingStyle")
    val ttsSpeakingStyle: TtsSpeakingStyle? = null,
    @c_2("volume")
    val volume: Int
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
