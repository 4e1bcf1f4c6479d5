/*
 * Describes one recorded audio or video clip as Gson reads it from JSON. @SerializedName binds
 * each private property to a snake_case key. Only id, start and type are non-nullable; sourceId
 * alone has a default (null) when the clip is built from Kotlin.
 */
package com.bratelor.smartclient.restclient.model.avplatform.clip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The constructor takes seventeen parameters, one per JSON key, so the LongParameterList warning
 * is suppressed.
 */
@Suppress("LongParameterList")
data class Clip(
    @SerializedName("id")
    private val id: String,

    @SerializedName("source_id")
    private val sourceId: String? = null,

    @SerializedName("location")
    private val locationId: String?,

    @SerializedName("room_id")
    private val roomId: String?,

    @SerializedName("start")
    private val _start: String,

    @SerializedName("duration")
    private val duration: Double?,

    @SerializedName("file_size")
    private val _fileSize: Int?,

    @SerializedName("expires_at")
    private val _expiresAt: String?,

    @SerializedName("state")
    private val _state: UploadState?,

    @SerializedName("media_url")
    private val mediaUrl: String?,

    @SerializedName("thumb_url")
    private val thumbUrl: String?,

    @SerializedName("trigger_type")
    private val triggerType: String?,

    @SerializedName("trigger_id")
    private val triggerId: String?,

    @SerializedName("pinned")
    private val isPinned: Boolean?,

    @SerializedName("encrypt_key")
    private val encryptKey: String?,

    @SerializedName("encrypt_iv")
    private val encryptIv: String?,

    @SerializedName("type")
    private val type: Type,
) : Serializable {
    companion object {
        /**
         * Fixing the serialization version at 1 keeps Java-serialized clips readable across builds
         * as long as field changes stay compatible.
         */
        private const val serialVersionUID = 1L
    }

    /**
     * The JSON strings audio and video map to these constants, which ClipsRequest.types also uses.
     */
    enum class Type { @SerializedName("audio") AUDIO, @SerializedName("video") VIDEO }
}
