/*
 * Names a clip by source and clip id, with optional paging; @JvmOverloads lets Java callers leave
 * out the trailing page arguments.
 */
package com.bratelor.smartclient.restclient.model.avplatform.clip

import java.io.Serializable

data class ClipImagesRequest @JvmOverloads constructor(
    val sourceId: String,
    val clipId: String,
    val resultsPerPage: Int? = null,
    val pageNum: Int?= null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
