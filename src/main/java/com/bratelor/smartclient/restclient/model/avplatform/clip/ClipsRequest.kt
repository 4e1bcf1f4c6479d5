/*
 * Collects filters and paging values for a clip query. Every property defaults to null, so callers
 * set only the ones they need, by name.
 */
package com.bratelor.smartclient.restclient.model.avplatform.clip

import java.io.Serializable

/**
 * Thirteen optional parameters would trigger the LongParameterList warning.
 */
@Suppress("LongParameterList")
data class ClipsRequest(
    val sourceIds: List<String>? = null,
    val start: Int? = null,
    val end: Int? = null,
    val resultsPerPage: Int? = null,
    val pageNum: Int? = null,
    val locationId: String? = null,
    val isSourceArchived: Boolean? = null,
    val triggerType: String? = null,
    val triggerId: String? = null,
    val isPinned: Boolean? = null,
    val includeExternal: Boolean? = null,
    val sourceVendor: String? = null,
    val types: List<Clip.Type>? = null,
) : Serializable{
    companion object {
        private const val serialVersionUID = 1L
    }
}
