package com.bratelor.smartclient.restclient.model.avplatform.clip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * API response for clips.
 * @property[currentPage] current page number.
 * @property[_nextPageUrl] url for the next page.
 * @property[_previousPageUrl] url for previous page.
 * @property[totalResults] total number of results.
 * @property[clips] list of available clip objects.
 */

data class ClipsResponse(
    @SerializedName("current_page")
    val currentPage: Int,

    @SerializedName("next")
    private val _nextPageUrl: String?,

    @SerializedName("previous")
    private val _previousPageUrl: String?,

    @SerializedName("total_results")
    private val totalResults: Int,

    @SerializedName("clips")
    private val clips: List<Clip>
) : Serializable {

    /**
     * Java serialization checks this fixed ID. Keep it unless the fields change incompatibly,
     * since streams written under another ID fail to deserialize.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
