package com.bratelor.smartclient.restclient.model.tts

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Java serialization fails unless every voices element is itself Serializable.
 */
data class TtsInfo(@c_2("voices")
                   val voices: List<Any>) : Serializable
{
    companion object { private const val serialVersionUID = 1L }
}
