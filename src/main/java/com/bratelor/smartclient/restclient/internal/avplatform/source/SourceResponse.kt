package com.bratelor.smartclient.restclient.internal.avplatform.source

import com.bratelor.smartclient.restclient.model.avplatform.source.Source
import com.google.gson.annotations.SerializedName as c_2

/**
 * The Source comes nested under "source", so callers unwrap .source.
 */
internal data class SourceResponse(
    @c_2("source") val source: Source
)
