/*
 * Identifies a source's image to fetch, optionally narrowed by image id or clip id.
 */
package com.bratelor.smartclient.restclient.model.avplatform.image

import java.io.Serializable

data class GetSourceImageRequest (
    val sourceId: String,
    val imageId: String? = null,
    val clipId: String? = null
    ) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
