/*
 * Models an image record read through Gson-named fields, deriving UTC date-times and a non-null
 * upload state from the raw values.
 */
package com.bratelor.smartclient.restclient.model.avplatform.image

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.avplatform.clip.UploadState
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.io.Serializable

data class AvImage(
    @SerializedName("id") private val id: String,
    @SerializedName("start") private val _start: String,
    @SerializedName("clip_id") private val clipId: String?,
    @SerializedName("expires_at") private val _expirationDate: String?,
    @SerializedName("state") private val _uploadState: UploadState?,
    @SerializedName("media_url") private val mediaUrl: String
) : Serializable {
    /**
     * Parses the start string as a UTC date-time; an unparseable string makes Joda throw.
     */
    private val started: DateTime = DateTime(_start, DateTimeZone.UTC)

    /**
     * Stays null when no expiry string is present.
     */
    private val expirationDate: DateTime? = _expirationDate?.let { DateTime(it, DateTimeZone.UTC) }

    /**
     * A missing state is treated as FAILED.
     */
    private val uploadState = _uploadState ?: UploadState.FAILED

    companion object {
        private const val serialVersionUID = 1L
    }
}
