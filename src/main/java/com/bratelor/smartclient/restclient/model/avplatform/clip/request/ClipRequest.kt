/*
 * Describes a clip's request body as Gson-annotated fields fixed at construction, with Update as
 * the only concrete subclass. Every field may be null, so a caller sets only the values it
 * changes.
 */
package com.bratelor.smartclient.restclient.model.avplatform.clip.request

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.avplatform.clip.UploadState
import org.joda.time.DateTime
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * The request information for a clip.
 *
 */
sealed class ClipRequest(
    @SerializedName("state")
    private val state: UploadState?,
    @SerializedName("duration")
    private val duration: Double?,
    @SerializedName("file_size")
    private val fileSize: Int?,
    @SerializedName("media_url")
    private val mediaUrl: String?,
    @SerializedName("thumb_url")
    private val thumbUrl: String?,
    expiresAt: DateTime?
) : Serializable {

    /**
     * Converts the DateTime to whole Unix seconds, dropping leftover milliseconds, so 1,500 ms
     * becomes 1; the DateTime itself is not kept as a field.
     */
    @SerializedName("expires_at")
    private val expiresAtUnix: Long? = expiresAt?.let { TimeUnit.MILLISECONDS.toSeconds(it.millis) }

    /**
     * JvmOverloads lets Java callers pass any leading subset of the arguments, with the rest
     * defaulting to null.
     */
    class Update @JvmOverloads constructor(
        state: UploadState? = null,
        duration: Double? = null,
        fileSize: Int? = null,
        mediaUrl: String? = null,
        thumbUrl: String? = null,
        expiresAt: DateTime? = null
    ) : ClipRequest(state, duration, fileSize, mediaUrl, thumbUrl, expiresAt) {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
