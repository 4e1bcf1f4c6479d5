/*
 * Carries optional filters and paging values for a source listing request, and every field
 * defaults to null.
 */
package com.bratelor.smartclient.restclient.model.avplatform.source.request

import java.io.Serializable

data class SourcesRequest @JvmOverloads constructor(
        val locationId: String? = null,
        val resultsPerPage: Int? = null,
        val page: Int? = null,
        val serialNumber: String? = null,
        val isArchived: Boolean? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
