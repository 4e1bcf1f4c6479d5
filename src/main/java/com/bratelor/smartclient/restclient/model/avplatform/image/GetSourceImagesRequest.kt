/*
 * Queries a source's images with optional time bounds, paging and trigger filters; only sourceId
 * is required, and the rest default to null.
 */
package com.bratelor.smartclient.restclient.model.avplatform.image

import java.io.Serializable

data class GetSourceImagesRequest (
    val sourceId: String,
    val startTime: Int? = null,
    val endTime: Int? = null,
    val resultsPerPage: Int? = null,
    val pageNum: Int? = null,
    val triggerType: String? = null,
    val triggerId: String? = null

) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
