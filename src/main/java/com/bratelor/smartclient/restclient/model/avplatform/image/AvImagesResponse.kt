package com.bratelor.smartclient.restclient.model.avplatform.image

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * API response for images.
 * @property[currentPage] current page number.
 * @property[_nextPageUrl] url for the next page.
 * @property[_previousPageUrl] url for previous page.
 * @property[totalResults] total number of results.
 * @property[images] list of available [AvImage] objects.
 */
data class AvImagesResponse(
    @SerializedName("current_page")
    private val currentPage: Int,
    @SerializedName("next")
    private val _nextPageUrl: String?,
    @SerializedName("previous")
    private val _previousPageUrl: String?,
    @SerializedName("total_results")
    private val totalResults: Int,
    @SerializedName("images")
    private val images: List<AvImage>
) : Serializable {
    /**
     * `true` if the current page is the last page, `false` otherwise.
     */
    val isLastPage: Boolean get() = _nextPageUrl == null

    /**
     * isLastPage is computed, so only the constructor fields are stored and serialized. Changing
     * that field set affects compatibility under this fixed ID.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
