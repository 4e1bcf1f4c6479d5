/*
 * Wraps the single image that Gson reads from the JSON key "image"; the repository unwraps it so
 * callers receive the AvImage directly.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.image

import com.bratelor.smartclient.restclient.model.avplatform.image.AvImage

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * AV Platform Response for Endpoint: /v1/image
 */
internal data class AvImageResponse(
    @SerializedName("image")
    val image: AvImage
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
