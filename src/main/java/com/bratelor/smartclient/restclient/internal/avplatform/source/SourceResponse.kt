/*
 * Gson wrapper for responses whose single source object sits under the JSON key "source".
 */
package com.bratelor.smartclient.restclient.internal.avplatform.source

import com.bratelor.smartclient.restclient.model.avplatform.source.Source
import com.google.gson.annotations.SerializedName

internal data class SourceResponse(
    @SerializedName("source") val source: Source
)
