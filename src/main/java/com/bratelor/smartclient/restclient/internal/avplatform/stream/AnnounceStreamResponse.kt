package com.bratelor.smartclient.restclient.internal.avplatform.stream

import com.bratelor.smartclient.restclient.model.avplatform.stream.Stream

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds the single Stream that the annotation ties to the "stream" key.
 */
data class AnnounceStreamResponse(
    @c_2("stream")
    val stream: Stream
)
