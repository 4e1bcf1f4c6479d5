/*
 * Gson model for the stream announce response, holding the stream read from the JSON key "stream".
 */
package com.bratelor.smartclient.restclient.internal.avplatform.stream

import com.bratelor.smartclient.restclient.model.avplatform.stream.Stream

import com.google.gson.annotations.SerializedName

data class AnnounceStreamResponse(
    @SerializedName("stream")
    val stream: Stream
)
