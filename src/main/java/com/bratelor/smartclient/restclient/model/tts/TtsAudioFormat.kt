/*
 * Lists the audio formats for text-to-speech, written in JSON as lowercase "mp3" and "pcm".
 */
package com.bratelor.smartclient.restclient.model.tts

import com.google.gson.annotations.SerializedName

enum class TtsAudioFormat {
    @SerializedName("mp3")
    MP3,
    @SerializedName("pcm")
    PCM,
}
