/*
 * Holds the list read from the JSON key "voices"; its elements are typed Any, so their shape is
 * never checked.
 */
package com.bratelor.smartclient.restclient.model.tts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TtsInfo(@SerializedName("voices")
                   val voices: List<Any>) : Serializable
{
    companion object { private const val serialVersionUID = 1L }
}
